package com.ixvodor.house_print.widget.base_widget.bean;

import java.io.Serializable;

/**
 * Serializable holder of a single word string with a plain getter and setter.
 */
public class OCRBean implements Serializable {

    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
