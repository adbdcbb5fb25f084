/*
 * Callbacks for a basic-info request: success returns language, contrast, entry size, date format,
 * head offset, DPI type and expiry settings in one call; OnPrinterVariousMode passes one integer.
 */
package com.ixvodor.IxvodorPrinterLibrary.Interface;

import com.ixvodor.IxvodorPrinterLibrary.Enum.EnumManageUtils;

public interface IPrinterSetBasicInfoInterface {
    void OnPrinterSetBasicInfoSuccessEvent(EnumManageUtils.LanguageMode languageMode, int contrastLevel, int entrySize,
                                           int dateFormat, int headOffset, int dpiType, EnumManageUtils.ExpireDateMode expireDateMode,
                                           int expireDays, boolean displayExpireDays);
    void OnPrinterSetBasicInfoFailedEvent();
    void OnPrinterVariousMode(int value);
}
