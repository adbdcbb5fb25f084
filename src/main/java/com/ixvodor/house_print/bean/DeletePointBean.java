/*
 * Carries the id of a point and the id of its space, both as strings; the class has setters but no
 * getters.
 */
package com.ixvodor.house_print.bean;

public class DeletePointBean {

    private String id;
    private String spaceId;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public DeletePointBean() {
    }

    public DeletePointBean(String id, String spaceId) {
        this.id = id;
        this.spaceId = spaceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }
}
