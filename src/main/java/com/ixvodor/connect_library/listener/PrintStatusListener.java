package com.ixvodor.connect_library.listener;

/**
 * description: 打印状态
 */
public interface PrintStatusListener {

    void receivePrintOver( boolean success);

    void receiveCancelPrint();

    void receiveCanPrint();

    /**
     * canContinue tells whether printing can go on after the user answers the error.
     */
    void receivePrinterError(String message, int iconResId, String buttonText, boolean canContinue,  String errorType);

    /**
     * The over-heat error: title and button text as string ids, the icon as a drawable id.
     */
    void receivePrintOverHot(int titleResId, int iconResId,int buttonTextResId,String errorType);


}
