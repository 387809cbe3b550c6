// Stand-in for CameraX's ProcessCameraProvider. The "camera" shows the picture file named by the
// system property "camera.picture": while bound to a lifecycle owner that is at least STARTED it
// asks each Preview for a surface and, about every 100 ms on the main looper, hands a luminance
// frame of that picture to each ImageAnalysis. No property (or an unreadable file) → no frames.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import javax.imageio.ImageIO;

public final class ProcessCameraProvider {
    public static final String PICTURE_PROPERTY = "camera.picture";
    static final long FRAME_INTERVAL_MS = 100;
    private static final String TAG = "ProcessCameraProvider";
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UseCase> bound = new ArrayList<>();
    private final DefaultLifecycleObserver observer = new DefaultLifecycleObserver() {
        @Override public void onStart(LifecycleOwner o) { update(); }
        @Override public void onStop(LifecycleOwner o) { update(); }
        @Override public void onDestroy(LifecycleOwner o) { update(); }
    };
    private LifecycleOwner owner;
    private boolean running;
    private int width, height;
    private byte[] luminance;

    private final Runnable tick = new Runnable() {
        @Override public void run() {
            if (!running || luminance == null) return;
            for (UseCase u : new ArrayList<>(bound)) u.onFrame(width, height, luminance);
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private ProcessCameraProvider() {}

    public static ProviderFuture getInstance(Context context) {
        if (context == null) throw new NullPointerException("context");
        return new ProviderFuture(INSTANCE);
    }

    /**
     * There is no main-thread check here, whereas CameraX's bindToLifecycle throws when called off
     * the main thread, and this method returns nothing rather than a Camera.
     */
    public void bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, UseCase... useCases) {
        // The selector is only checked for null and its lens facing is never used, whereas CameraX
        // picks a camera by it and throws when no camera matches.
        if (selector == null) throw new IllegalArgumentException("selector");
        // CameraX lets several lifecycle owners hold bound use cases, but this stub keeps one
        // owner at a time and throws while another owner still has use cases bound.
        if (owner != null && owner != lifecycleOwner && !bound.isEmpty())
            throw new IllegalStateException("use cases are bound to another lifecycle owner");
        if (owner != lifecycleOwner) {
            owner = lifecycleOwner;
            owner.getLifecycle().addObserver(observer);
        }
        stop();
        for (UseCase u : useCases) if (u != null && !bound.contains(u)) bound.add(u);
        update();
    }

    public void unbindAll() {
        stop();
        bound.clear();
        if (owner != null) owner.getLifecycle().removeObserver(observer);
        owner = null;
    }

    private void update() {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) unbindAll();
        else if (state.isAtLeast(Lifecycle.State.STARTED)) start();
        else stop();
    }

    private void start() {
        if (running || bound.isEmpty()) return;
        running = true;
        loadPicture();
        for (UseCase u : new ArrayList<>(bound)) u.onCameraStarted();
        if (luminance != null) handler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    private void stop() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        for (UseCase u : new ArrayList<>(bound)) u.onCameraStopped();
    }

    /** Reads the picture and converts it to 8-bit luminance (ITU-R BT.601 weights). */
    private void loadPicture() {
        luminance = null;
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null || path.isEmpty()) return;
        try {
            BufferedImage img = ImageIO.read(new File(path));
            if (img == null) throw new java.io.IOException("not an image: " + path);
            width = img.getWidth();
            height = img.getHeight();
            int[] argb = img.getRGB(0, 0, width, height, null, 0, width);
            byte[] y = new byte[argb.length];
            for (int i = 0; i < argb.length; i++) {
                int p = argb[i];
                y[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
            }
            luminance = y;
        } catch (java.io.IOException e) {
            Log.w(TAG, "camera picture unreadable: " + e.getMessage());
        }
    }

    /** Small already-completed future holding the provider. */
    public static final class ProviderFuture {
        private final ProcessCameraProvider provider;

        ProviderFuture(ProcessCameraProvider provider) { this.provider = provider; }

        public ProcessCameraProvider get() { return provider; }

        public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
    }
}
