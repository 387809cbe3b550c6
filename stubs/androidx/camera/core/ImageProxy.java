// Stand-in for CameraX's ImageProxy: one camera frame held as 8-bit luminance (the Y plane).
package androidx.camera.core;

public final class ImageProxy implements AutoCloseable {
    private final int width;
    private final int height;
    private final byte[] luminance;
    private volatile boolean closed;

    public ImageProxy(int width, int height, byte[] luminance) {
        if (luminance.length < width * height) throw new IllegalArgumentException("luminance too short");
        this.width = width;
        this.height = height;
        this.luminance = luminance;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Row-major luminance, width * height bytes (0 = black, 255 = white as unsigned). */
    public byte[] getLuminance() {
        if (closed) throw new IllegalStateException("ImageProxy is closed");
        return luminance;
    }

    public boolean isClosed() { return closed; }

    @Override public void close() { closed = true; }
}
