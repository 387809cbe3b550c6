// Stand-in for CameraX's UseCase base class. The three hooks are what the stand-in
// ProcessCameraProvider calls while the simulated camera runs.
package androidx.camera.core;

public abstract class UseCase {
    /** The camera started streaming to this use case. */
    public void onCameraStarted() {}

    /** One camera frame as 8-bit luminance, row-major, width * height bytes. */
    public void onFrame(int width, int height, byte[] luminance) {}

    /** The camera stopped or the use case was unbound. */
    public void onCameraStopped() {}
}
