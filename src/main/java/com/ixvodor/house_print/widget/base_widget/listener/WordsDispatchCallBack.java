package com.ixvodor.house_print.widget.base_widget.listener;

/**
 * One callback that reports through startUpdate when dispatch is over.
 */
public interface WordsDispatchCallBack {

    void dispatchOver(boolean startUpdate);

}
