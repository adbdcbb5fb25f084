/*
 * Wraps a status map keyed by PrintService.AutoCheckStatus; the constructor keeps the given map
 * reference and the getter returns that same instance.
 */
package com.ixvodor.connect_library.event;

import com.ixvodor.connect_library.PrintService;

import java.util.HashMap;

public class PrintStateEvent {
   private final HashMap<PrintService.AutoCheckStatus, Object> hashMap;

    public PrintStateEvent (HashMap<PrintService.AutoCheckStatus, Object> hashMap) {
      this.hashMap = hashMap;
    }

    public HashMap<PrintService.AutoCheckStatus, Object> getHashMap() {
        return hashMap;
    }
}
