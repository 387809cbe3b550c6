// Stand-in for CameraX's ImageAnalysis use case: hands camera frames to the analyzer on its
// executor. With STRATEGY_KEEP_ONLY_LATEST a frame is dropped while the previous one is unclosed.
package androidx.camera.core;

import android.util.Size;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;
    public static final int COORDINATE_SYSTEM_ORIGINAL = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int strategy;
    private Executor executor;
    private Analyzer analyzer;
    private ImageProxy pending;

    private ImageAnalysis(int strategy) { this.strategy = strategy; }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override public void onFrame(int width, int height, byte[] luminance) {
        Analyzer a = analyzer;
        if (a == null) return;
        if (strategy == STRATEGY_KEEP_ONLY_LATEST && pending != null && !pending.isClosed()) return;
        ImageProxy image = new ImageProxy(width, height, luminance);
        pending = image;
        executor.execute(() -> a.analyze(image));
    }

    @Override public void onCameraStopped() { pending = null; }

    public static final class Builder {
        private int strategy = STRATEGY_KEEP_ONLY_LATEST;

        /** Frames come at the camera picture's own size, whatever the target. */
        public Builder setTargetResolution(Size size) { return this; }

        public Builder setBackpressureStrategy(int strategy) { this.strategy = strategy; return this; }

        public ImageAnalysis build() { return new ImageAnalysis(strategy); }
    }
}
