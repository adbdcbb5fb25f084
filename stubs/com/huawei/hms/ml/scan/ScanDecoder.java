/*
 * Part of the stand-in for the unserved Huawei HMS ScanKit: decodes barcodes in a bitmap with
 * the served zxing core. Scan types are bit flags, one per format, in this order from bit 0:
 * QR code, Aztec, Data Matrix, PDF417, Code 39, Code 93, Code 128, EAN-13, EAN-8, ITF, UPC-A,
 * UPC-E, Codabar; 8191 (all 13 bits) or 0 means every format.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public final class ScanDecoder {

    private static final BarcodeFormat[] FORMAT_BITS = {
            BarcodeFormat.QR_CODE, BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.PDF_417,
            BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.EAN_13,
            BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
            BarcodeFormat.CODABAR};

    private ScanDecoder() {
    }

    /** The first barcode of the options' types found, or null. */
    public static HmsScan decodeOne(Bitmap bitmap, HmsScanAnalyzerOptions options) {
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(toBinaryBitmap(bitmap), hints(options.scanTypes, options.photoMode));
            return new HmsScan(result.getText());
        } catch (NotFoundException e) {
            return null;
        }
    }

    static List<HmsScan> decodeAll(Bitmap bitmap, int scanTypes) {
        List<HmsScan> scans = new ArrayList<>();
        GenericMultipleBarcodeReader reader = new GenericMultipleBarcodeReader(new MultiFormatReader());
        try {
            for (Result result : reader.decodeMultiple(toBinaryBitmap(bitmap), hints(scanTypes, true))) {
                scans.add(new HmsScan(result.getText()));
            }
        } catch (NotFoundException e) {
            // no barcode in the image: empty result
        }
        return scans;
    }

    private static BinaryBitmap toBinaryBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
    }

    private static Map<DecodeHintType, Object> hints(int scanTypes, boolean photoMode) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int bit = 0; bit < FORMAT_BITS.length; bit++) {
            if (scanTypes == 0 || (scanTypes & (1 << bit)) != 0) {
                formats.add(FORMAT_BITS[bit]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (photoMode) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        return hints;
    }
}
