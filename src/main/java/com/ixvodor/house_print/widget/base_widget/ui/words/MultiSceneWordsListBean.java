/*
 * Extends WordsListBean with one WordsModelBean that is stored by setMode and returned by getMode.
 */
package com.ixvodor.house_print.widget.base_widget.ui.words;

import com.ixvodor.house_print.widget.base_widget.bean.WordsModelBean;

/**
 * 模板多场景词条bean
 */
public class MultiSceneWordsListBean extends WordsListBean {

    private WordsModelBean mode;

    public WordsModelBean getMode() {
        return mode;
    }

    public void setMode(WordsModelBean mode) {
        this.mode = mode;
    }
}
