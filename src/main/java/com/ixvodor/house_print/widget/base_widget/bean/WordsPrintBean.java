/*
 * Read-only name and date strings. Nothing here sets them, so they start null.
 */
package com.ixvodor.house_print.widget.base_widget.bean;

public class WordsPrintBean {

    private String name;
    private String date;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }
}
