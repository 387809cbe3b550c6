// Stand-in for ML Kit's Detector interface: a detector that works on one 8-bit luminance frame.
package com.google.mlkit.vision.interfaces;

public interface Detector<T> {
    /** Runs on a row-major luminance frame of width * height bytes. */
    T process(byte[] luminance, int width, int height);
}
