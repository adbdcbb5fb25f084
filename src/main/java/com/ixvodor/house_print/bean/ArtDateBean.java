/*
 * Holds a selectable item: an id, a title, an int image value and a check flag, where only the
 * flag can change after construction.
 */
package com.ixvodor.house_print.bean;

public class ArtDateBean {

    private int id;
    private String title;
    /**
     * Unlike the URL strings in the other beans here, the image is stored as an int.
     */
    private int image;
    private boolean check;

    public ArtDateBean(int id, String title, int image, boolean check) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * The only setter, so id, title and image stay as the constructor set them.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
