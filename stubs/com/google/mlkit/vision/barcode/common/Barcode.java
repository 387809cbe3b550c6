// Stand-in for ML Kit's Barcode: one decoded code with ML Kit's format/value-type constants; the
// bounding box spans the decoder's result points.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

public final class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CONTACT_INFO = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_ISBN = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_PRODUCT = 5;
    public static final int TYPE_SMS = 6;
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;
    public static final int TYPE_GEO = 10;
    public static final int TYPE_CALENDAR_EVENT = 11;

    private static final String[][] PREFIXES = {
        {"http://", "8"}, {"https://", "8"}, {"wifi:", "9"}, {"mailto:", "2"}, {"matmsg:", "2"},
        {"tel:", "4"}, {"sms:", "6"}, {"smsto:", "6"}, {"geo:", "10"}, {"begin:vcard", "1"},
        {"mecard:", "1"}, {"begin:vevent", "11"},
    };

    private final String rawValue;
    private final int format;
    private final int valueType;
    private final Rect boundingBox;

    /**
     * ML Kit's Barcode has no public constructor. Here the value type comes only from the format
     * and a few leading schemes rather than from parsing the content.
     */
    public Barcode(String rawValue, int format, Point[] resultPoints) {
        this.rawValue = rawValue;
        this.format = format;
        this.valueType = valueTypeOf(rawValue, format);
        Rect box = null;
        // The box spans only ZXing's result points. For one-dimensional codes these lie on a
        // single row, so the box has zero height, and for QR codes they are pattern centres inside
        // the code, unlike ML Kit's box around the whole code.
        for (Point p : resultPoints) {
            if (box == null) box = new Rect(p.x, p.y, p.x, p.y);
            else box.union(p.x, p.y);
        }
        this.boundingBox = box;
    }

    private static int valueTypeOf(String raw, int format) {
        if (raw == null || raw.isEmpty()) return TYPE_UNKNOWN;
        if (format == FORMAT_EAN_13 && (raw.startsWith("978") || raw.startsWith("979"))) return TYPE_ISBN;
        if (format == FORMAT_EAN_13 || format == FORMAT_EAN_8 || format == FORMAT_UPC_A || format == FORMAT_UPC_E)
            return TYPE_PRODUCT;
        String lower = raw.trim().toLowerCase(java.util.Locale.ROOT);
        for (String[] p : PREFIXES) if (lower.startsWith(p[0])) return Integer.parseInt(p[1]);
        return TYPE_TEXT;
    }

    public String getRawValue() { return rawValue; }

    /** The value with a leading URI scheme of phone/e-mail/SMS codes removed. */
    public String getDisplayValue() {
        if (valueType == TYPE_PHONE || valueType == TYPE_EMAIL || valueType == TYPE_SMS)
            return rawValue.substring(rawValue.indexOf(':') + 1).trim();
        return rawValue;
    }

    public int getFormat() { return format; }

    public int getValueType() { return valueType; }

    /** Box spanning the decoder's result points, or null when it reported none. */
    public Rect getBoundingBox() { return boundingBox == null ? null : new Rect(boundingBox); }
}
