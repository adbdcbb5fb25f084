/*
 * Holds an integer id and a name, set only by the constructor.
 */
package com.ixvodor.house_print.ui.hot;

public class UploadCustomBean {

    private int id;
    private String name;

    public UploadCustomBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
