/*
 * Holds line drawing settings: stroke width and a LineWideType width mode.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

import com.ixvodor.house_print.widget.base_widget.widget.line.LineWideType;

public class BaseLineBean {
    /**
     * A new bean draws a 4.0 stroke with LineWideType.Full until the setters change it.
     */
    private float strokeWidth=4.0F;
    private LineWideType wideType = LineWideType.Full;

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public LineWideType getWideType() {
        return wideType;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setWideType(LineWideType wideType) {
        this.wideType = wideType;
    }
}
