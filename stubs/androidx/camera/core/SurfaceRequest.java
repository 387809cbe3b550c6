// Stand-in for CameraX's SurfaceRequest: the camera asks the preview's SurfaceProvider for a
// Surface of the given resolution; the Result goes back once the camera stops using it.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;
import androidx.core.util.Consumer;
import java.util.concurrent.Executor;

public final class SurfaceRequest {
    private final Size resolution;
    private Surface surface;
    private Executor executor;
    private Consumer<Result> listener;
    private boolean done;

    SurfaceRequest(Size resolution) { this.resolution = resolution; }

    public Size getResolution() { return resolution; }

    public void provideSurface(Surface surface, Executor executor, Consumer<Result> resultListener) {
        if (this.surface != null || done) {
            executor.execute(() -> resultListener.accept(new Result(Result.RESULT_SURFACE_ALREADY_PROVIDED, surface)));
            return;
        }
        this.surface = surface;
        this.executor = executor;
        this.listener = resultListener;
    }

    /** The camera no longer draws into the surface: report how it was used. */
    void release() {
        if (done) return;
        done = true;
        if (surface != null) {
            Result r = new Result(Result.RESULT_SURFACE_USED_SUCCESSFULLY, surface);
            executor.execute(() -> listener.accept(r));
        }
    }

    public static final class Result {
        public static final int RESULT_SURFACE_USED_SUCCESSFULLY = 0;
        public static final int RESULT_SURFACE_ALREADY_PROVIDED = 2;

        private final int code;
        private final Surface surface;

        Result(int code, Surface surface) { this.code = code; this.surface = surface; }

        public int getResultCode() { return code; }

        public Surface getSurface() { return surface; }
    }
}
