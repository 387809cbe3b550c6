// Stand-in for the Flutter embedding's TextureRegistry: textures the Flutter UI draws from.
package io.flutter.view;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public interface TextureRegistry {
    interface SurfaceTextureEntry {
        long id();

        SurfaceTexture surfaceTexture();

        void release();
    }

    interface SurfaceProducer {
        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceDestroyed();
        }

        long id();

        void setCallback(Callback callback);

        /** False for a producer backed by a SurfaceTexture: the app applies rotation itself. */
        boolean handlesCropAndRotation();

        void setSize(int width, int height);

        int getWidth();

        int getHeight();

        Surface getSurface();

        void release();
    }

    SurfaceTextureEntry createSurfaceTexture();

    SurfaceProducer createSurfaceProducer();
}
