// Stand-in for ML Kit's BarcodeScanner, decoding with ZXing: finds every code in the frame
// (GenericMultipleBarcodeReader over MultiFormatReader) restricted to the requested formats.
// "All potential barcodes" turns on ZXing's TRY_HARDER search.
package com.google.mlkit.vision.barcode;

import android.graphics.Point;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.interfaces.Detector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BarcodeScanner implements Detector<List<Barcode>> {
    /** ZXing format for each ML Kit format bit (index i ↔ 1 << i). */
    private static final BarcodeFormat[] ZXING = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
        BarcodeFormat.AZTEC,
    };

    private final int mask;
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        int m = options.getBarcodeFormats();
        mask = m == Barcode.FORMAT_ALL_FORMATS ? (1 << ZXING.length) - 1 : m;
        Set<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < ZXING.length; i++) if ((mask & (1 << i)) != 0) formats.add(ZXING[i]);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        if (options.isAllPotentialBarcodesEnabled()) hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    private static int mlkitFormat(BarcodeFormat f) {
        for (int i = 0; i < ZXING.length; i++) if (ZXING[i] == f) return 1 << i;
        return Barcode.FORMAT_UNKNOWN;
    }

    /** ZXing holds no native detector, so closing has nothing to free. */
    public void close() { }

    /**
     * Decodes synchronously on raw luminance and returns the list directly, whereas ML Kit's
     * process takes an InputImage and hands back a Task that completes later.
     */
    @Override public List<Barcode> process(byte[] luminance, int width, int height) {
        List<Barcode> out = new ArrayList<>();
        if ((mask & ((1 << ZXING.length) - 1)) == 0) return out;
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
            new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
        } catch (NotFoundException e) {
            return out;
        }
        for (Result r : results) {
            int format = mlkitFormat(r.getBarcodeFormat());
            // Only formats in the mask are kept, so ZXing formats with no ML Kit bit never appear
            // in the list.
            if (format == Barcode.FORMAT_UNKNOWN || (mask & format) == 0) continue;
            ResultPoint[] rp = r.getResultPoints() == null ? new ResultPoint[0] : r.getResultPoints();
            List<Point> pts = new ArrayList<>();
            for (ResultPoint p : rp) if (p != null) pts.add(new Point(Math.round(p.getX()), Math.round(p.getY())));
            out.add(new Barcode(r.getText(), format, pts.toArray(new Point[0])));
        }
        return out;
    }
}
