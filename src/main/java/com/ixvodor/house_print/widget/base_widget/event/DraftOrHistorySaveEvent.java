/*
 * Pairs an integer type code with a boolean isDraft flag, both given at construction; each can be
 * replaced through its setter, and isDraft() reads the flag.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class DraftOrHistorySaveEvent {
    private int type;
    private boolean isDraft;

    public DraftOrHistorySaveEvent(int type, boolean isDraft) {
        this.type = type;
        this.isDraft = isDraft;
    }

    public int getType() {
        return type;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public void setDraft(boolean draft) {
        isDraft = draft;
    }

    public void setType(int type) {
        this.type = type;
    }
}
