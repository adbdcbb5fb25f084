/*
 * Mutable holder for a device dialog's contents: two image values held as ints, a title, body
 * text, two button labels and two flags. Nothing is checked, so unset strings read null and unset
 * images read 0.
 */
package com.ixvodor.connect_library.event;

/**
 * description: 设备弹窗
 */
public class DeviceDialogEvent {
    private int imageTop;
    private String title;
    private String content;
    private String leftString;
    private String rihtString;
    private int imageContent;

    /**
     * Both flags start false, so a receiver reads false for printing and showing unless the sender
     * calls setCanPrint or setCanShow first.
     */
    private boolean isCanPrint = false;
    private boolean isCanShow = false;//是否可以显示

    public String getContent() {
        return content;
    }

    public int getImageContent() {
        return imageContent;
    }

    public int getImageTop() {
        return imageTop;
    }

    public String getLeftString() {
        return leftString;
    }

    public String getRihtString() {
        return rihtString;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCanPrint() {
        return isCanPrint;
    }

    public boolean isCanShow() {
        return isCanShow;
    }

    /**
     * The setters drop the "is" prefix, so setCanPrint writes isCanPrint and setCanShow writes
     * isCanShow.
     */
    public void setCanPrint(boolean canPrint) {
        isCanPrint = canPrint;
    }

    public void setCanShow(boolean canShow) {
        isCanShow = canShow;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageContent(int imageContent) {
        this.imageContent = imageContent;
    }

    public void setImageTop(int imageTop) {
        this.imageTop = imageTop;
    }

    public void setLeftString(String leftString) {
        this.leftString = leftString;
    }

    public void setRihtString(String rihtString) {
        this.rihtString = rihtString;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
