/*
 * Same shape as UpdateMainAcceptEvent: a primitive id and collectFlag set by the only constructor,
 * replaceable by setters, never null.
 */
package com.ixvodor.house_print.event;

public class UpdateMainNoteEvent {
    private int id;

    private int collectFlag;

    public UpdateMainNoteEvent(int id, int collectFlag) {
        this.id = id;
        this.collectFlag = collectFlag;
    }

    public int getCollectFlag() {
        return collectFlag;
    }

    public int getId() {
        return id;
    }

    public void setCollectFlag(int collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setId(int id) {
        this.id = id;
    }
}
