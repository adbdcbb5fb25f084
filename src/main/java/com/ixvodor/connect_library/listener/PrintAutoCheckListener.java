package com.ixvodor.connect_library.listener;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateAPI;

import java.util.HashMap;

/**
 * description:自动检查
 */
public interface PrintAutoCheckListener {
     /**
      * Keys are ixvodorPrinterOperateAPI.OperateCheckStatus values, not PrintService.AutoCheckStatus
      * as in PrintStateEvent.
      */
     void check(HashMap<ixvodorPrinterOperateAPI.OperateCheckStatus, Object> hashMap);
}
