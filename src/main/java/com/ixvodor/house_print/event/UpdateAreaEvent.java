/*
 * Event holding an area's name and id, both set at construction. Only the name has a getter.
 */
package com.ixvodor.house_print.event;

public class UpdateAreaEvent {

    private String spaceName;
    private String spaceId;

    public UpdateAreaEvent(String spaceName, String spaceId) {
        this.spaceName = spaceName;
        this.spaceId = spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }
}
