/*
 * Holds an immutable pair of strings, a name and a type, which are set once in the constructor and
 * then only read.
 */
package com.ixvodor.house_print.ui.material.bean;

public class MaterialTypeBean {

    private String name;
    private String type;

    public MaterialTypeBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
