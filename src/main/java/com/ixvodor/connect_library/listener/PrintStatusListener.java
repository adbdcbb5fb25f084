package com.ixvodor.connect_library.listener;

/**
 * description: 打印状态
 */
public interface PrintStatusListener {

    void receivePrintOver( boolean isAiyinPrint);

    void receiveCancelPrint();

    void receiveCanPrint();

    /**
     * One flag distinguishes a print error from a words index error.
     */
    void receivePrinterError(String errorCode, int host, String slave, boolean isPrintErrorOrWordsIndexError,  String errorMsg);

    /**
     * Temperature, cancel state and device SN are reported after printing.
     */
    void receivePrintOverHot(int uiMsgType, int tempValue,int isCancel,String deviceSN);


}
