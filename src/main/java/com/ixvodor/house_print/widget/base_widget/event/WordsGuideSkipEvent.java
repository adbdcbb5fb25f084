/*
 * Has no fields or state; an instance signals only by existing.
 */
package com.ixvodor.house_print.widget.base_widget.event;

public class WordsGuideSkipEvent {

    public WordsGuideSkipEvent() {
    }
}
