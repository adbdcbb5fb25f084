/*
 * Holds a resource id and a resource type, both ints given in the constructor. The fields are
 * declared after the constructor, but since they have no initializers, the assignments it makes
 * are what they keep.
 */
package com.ixvodor.house_print.http.request;

public class StorageCollectRequest {


    public StorageCollectRequest(int resourceId, int resourceType) {
        this.resourceId = resourceId;
        this.resourceType = resourceType;
    }

    /**
     * resourceId : 1
     * resourceType : 1
     */
    private int resourceId;
    private int resourceType;

    public int getResourceId() {
        return resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

}
