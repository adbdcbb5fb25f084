/*
 * Describes one item, by its id and name, together with the space it belongs to (that space's id,
 * name and URL) and an int colour type.
 */
package com.ixvodor.house_print.bean;

public class GoodsInfo {

    /**
     * Unlike the int ids in most beans here, the ids in this class are Strings.
     */
    private String id;
    private String itemName;
    private String spaceId;
    private String spaceName;
    private String spaceUrl;
    /**
     * If the value is never set it stays 0, and nothing in this class gives meaning to the values
     * it can hold.
     */
    private int colorType;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSpaceUrl() {
        return spaceUrl;
    }

    public int getColorType() {
        return colorType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setSpaceUrl(String spaceUrl) {
        this.spaceUrl = spaceUrl;
    }

    public void setColorType(int colorType) {
        this.colorType = colorType;
    }
}
