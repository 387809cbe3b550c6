// Stand-in for CameraX's MlKitAnalyzer: runs every detector on a frame's luminance, closes the
// frame and hands the collected results to the consumer through the executor. Coordinates are
// always in the frame's own (COORDINATE_SYSTEM_ORIGINAL) space.
package androidx.camera.mlkit.vision;

import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;
import com.google.mlkit.vision.interfaces.Detector;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class MlKitAnalyzer {
    private final List<Detector<?>> detectors;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int coordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.executor = executor;
        this.consumer = consumer;
    }

    public void analyze(ImageProxy image) {
        Map<Detector<?>, Object> values = new HashMap<>();
        try {
            byte[] y = image.getLuminance();
            for (Detector<?> d : detectors) {
                try {
                    values.put(d, d.process(y, image.getWidth(), image.getHeight()));
                } catch (RuntimeException e) {
                    android.util.Log.w("MlKitAnalyzer", "detector failed", e);
                }
            }
        } finally {
            image.close();
        }
        Result result = new Result(values);
        executor.execute(() -> consumer.accept(result));
    }

    public static final class Result {
        private final Map<Detector<?>, Object> values;

        Result(Map<Detector<?>, Object> values) { this.values = values; }

        /** The detector's output for the frame, or null when it failed or was not run. */
        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) { return (T) values.get(detector); }
    }
}
