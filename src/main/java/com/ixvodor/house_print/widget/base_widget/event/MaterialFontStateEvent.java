/*
 * Fixes the material type at 4 and passes index through as the id.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class MaterialFontStateEvent extends MaterialLoadEvent {

    public MaterialFontStateEvent(int index) {
        super(index, 4);
    }
}
