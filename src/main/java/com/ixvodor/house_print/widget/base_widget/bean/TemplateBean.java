/*
 * Immutable pair of a name and an int type, set in the constructor and read through getters.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class TemplateBean {

    private String name;
    private int type;

    public TemplateBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
