/*
 * Stand-in for the unserved Huawei HMS ScanKit (com.huawei.hms.ml.scan): finds every barcode of
 * the chosen types in a frame, with the zxing decoder (ScanDecoder), either at once
 * (analyseFrame) or on a worker thread (analyzInAsyn).
 */
package com.huawei.hms.ml.scan;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.List;

public class HmsScanAnalyzer {

    private final int scanTypes;

    private HmsScanAnalyzer(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public SparseArray<HmsScan> analyseFrame(MLFrame frame) {
        List<HmsScan> scans = ScanDecoder.decodeAll(frame.readBitmap(), scanTypes);
        SparseArray<HmsScan> result = new SparseArray<>();
        for (int i = 0; i < scans.size(); i++) {
            result.put(i, scans.get(i));
        }
        return result;
    }

    public Task<List<HmsScan>> analyzInAsyn(MLFrame frame) {
        Task<List<HmsScan>> task = new Task<>();
        new Thread(() -> {
            try {
                task.setResult(ScanDecoder.decodeAll(frame.readBitmap(), scanTypes));
            } catch (RuntimeException e) {
                task.setException(e);
            }
        }, "HmsScanAnalyzer").start();
        return task;
    }

    public static class Creator {
        private int scanTypes;

        public Creator(Context context) {
        }

        public Creator setHmsScanTypes(int... types) {
            scanTypes = 0;
            for (int t : types) {
                scanTypes |= t;
            }
            return this;
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer(scanTypes);
        }
    }
}
