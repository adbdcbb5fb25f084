package com.ixvodor.house_print.ui.scan;

/**
 * Told which of the codes shown by {@link ScanResultView} the user tapped.
 */
public interface IScanResultInterface {

    /**
     * @param position index of the tapped code in the handler's latest results
     */
    void clickPosition(int position);
}
