// Stand-in for ML Kit's BarcodeScannerOptions: the set of formats to report (a bit mask of
// Barcode.FORMAT_* values; 0 = all) and whether to search thoroughly.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class BarcodeScannerOptions {
    private final int formats;
    private final boolean allPotential;

    private BarcodeScannerOptions(int formats, boolean allPotential) {
        this.formats = formats;
        this.allPotential = allPotential;
    }

    /** Bit mask of requested formats; Barcode.FORMAT_ALL_FORMATS (0) means every format. */
    public int getBarcodeFormats() { return formats; }

    public boolean isAllPotentialBarcodesEnabled() { return allPotential; }

    public static final class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;
        private boolean allPotential;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int mask = format;
            boolean all = format == Barcode.FORMAT_ALL_FORMATS;
            for (int f : moreFormats) {
                mask |= f;
                all |= f == Barcode.FORMAT_ALL_FORMATS;
            }
            formats = all ? Barcode.FORMAT_ALL_FORMATS : mask;
            return this;
        }

        public Builder enableAllPotentialBarcodes() { allPotential = true; return this; }

        public BarcodeScannerOptions build() { return new BarcodeScannerOptions(formats, allPotential); }
    }
}
