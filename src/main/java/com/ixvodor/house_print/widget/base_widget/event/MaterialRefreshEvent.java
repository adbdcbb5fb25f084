/*
 * Carries one source type code, set in the constructor. No member changes it later.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class MaterialRefreshEvent {

    private int sourceType;

    public MaterialRefreshEvent(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getSourceType() {
        return sourceType;
    }
}
