package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.IxvodorPrinterLibrary.Params.EntryObject;

public interface IPrinterEntryParamInterface {
    void OnSetEntryParamsEvent(EntryObject entryObject, int index);
    /**
     * Called once per updated entry, with its index and the total count.
     */
    void OnUpdateEntrySuccessEvent(int index, int count);
    void OnUpdateAllEntryOverEvent();
    void OnUpdateEntryFailEvent();
}
