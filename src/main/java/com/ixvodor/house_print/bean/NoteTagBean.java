/*
 * Holds an int id and a name through plain getters and setters, and is Serializable so it can be
 * written out whole.
 */
package com.ixvodor.house_print.bean;

import java.io.Serializable;

public class NoteTagBean implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
