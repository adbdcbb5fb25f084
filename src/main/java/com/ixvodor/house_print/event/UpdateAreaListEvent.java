/*
 * Mutable pair of a boxed Integer id and a space name, filled either all at once by the
 * two-argument constructor or step by step through the setters.
 */
package com.ixvodor.house_print.event;

public class UpdateAreaListEvent {

    private Integer id;
    private String spaceName;

    /**
     * Leaves id and spaceName null until the setters run.
     */
    public UpdateAreaListEvent() {
    }


    public Integer getId() {
        return id;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public UpdateAreaListEvent(Integer id, String spaceName) {
        this.id = id;
        this.spaceName = spaceName;
    }
}
