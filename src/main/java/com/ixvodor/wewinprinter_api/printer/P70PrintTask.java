package com.ixvodor.wewinprinter_api.printer;

import com.ixvodor.wewinprinter_api.ixvodorPrinterOperateHelper;

/**
 * Print job of the p70 boards other than p70s. They speak the same A1 status / AD label header /
 * AB dot-chunk frames as p70s (PrintTask); only the dot data they take differs, and that is made
 * before this task runs (CreateP70DotArray).
 */
class P70PrintTask extends PrintTask {

    public P70PrintTask(ixvodorPrinterOperateHelper operateHelper) {
        super(operateHelper);
    }
}
