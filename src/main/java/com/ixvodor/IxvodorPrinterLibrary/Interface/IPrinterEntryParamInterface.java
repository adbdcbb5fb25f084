/*
 * Callbacks for entry updates: per-entry parameters with an index, success per package and entry
 * index, completion of all entries, and failure.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.wewinprinter_api.entry_configure.ixvodorPrinterEntryObject;

public interface IPrinterEntryParamInterface {
    void OnSetEntryParamsEvent(ixvodorPrinterEntryObject entryObject, int index);
    void OnUpdateEntrySuccessEvent(int packageIndex, int entryIndex);
    void OnUpdateAllEntryOverEvent();
    void OnUpdateEntryFailEvent();
}
