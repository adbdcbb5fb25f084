package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.IxvodorPrinterLibrary.Params.LabelParams;

public interface ISetLabelParamsInterface {
    /**
     * Called on the print thread for each label, numbered from 1; the listener fills params.
     */
    void SetLabelParamThread(LabelParams params, int currentNum);
}
