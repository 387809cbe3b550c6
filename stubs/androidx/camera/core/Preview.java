// Stand-in for CameraX's Preview use case: while the camera runs it asks its SurfaceProvider for
// a surface of the target resolution.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private final Size targetResolution;
    private SurfaceProvider provider;
    private SurfaceRequest request;
    private boolean running;

    private Preview(Size targetResolution) { this.targetResolution = targetResolution; }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.provider = provider;
        if (running) requestSurface();
    }

    private void requestSurface() {
        if (request != null) request.release();
        request = null;
        if (provider == null) return;
        // The request always carries exactly the target resolution, while CameraX treats the
        // target only as a preference and may request another supported size.
        request = new SurfaceRequest(targetResolution);
        provider.onSurfaceRequested(request);
    }

    @Override public void onCameraStarted() {
        running = true;
        requestSurface();
    }

    @Override public void onCameraStopped() {
        running = false;
        if (request != null) request.release();
        request = null;
    }

    public static final class Builder {
        private Size targetResolution = new Size(640, 480);

        public Builder setTargetResolution(Size size) { targetResolution = size; return this; }

        public Preview build() { return new Preview(targetResolution); }
    }
}
