/*
 * Stand-in for the unserved Huawei HMS ScanKit (com.huawei.hms.hmsscankit): decodes the barcode
 * in a picture with the served zxing core; an empty array when there is none.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.ScanDecoder;

public class ScanUtil {

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        HmsScan scan = ScanDecoder.decodeOne(bitmap, options);
        return scan == null ? new HmsScan[0] : new HmsScan[]{scan};
    }
}
