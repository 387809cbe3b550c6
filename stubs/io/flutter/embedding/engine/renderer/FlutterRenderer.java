// Stand-in for the Flutter embedding's FlutterRenderer: hands out textures backed by SurfaceTextures.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0);

    @Override
    public SurfaceTextureEntry createSurfaceTexture() {
        long id = nextTextureId.getAndIncrement();
        SurfaceTexture texture = new SurfaceTexture(false);
        return new SurfaceTextureEntry() {
            @Override
            public long id() {
                return id;
            }

            @Override
            public SurfaceTexture surfaceTexture() {
                return texture;
            }

            @Override
            public void release() {
                texture.release();
            }
        };
    }

    @Override
    public SurfaceProducer createSurfaceProducer() {
        SurfaceTextureEntry entry = createSurfaceTexture();
        return new SurfaceProducer() {
            private int width;
            private int height;
            private Surface surface;

            @Override
            public long id() {
                return entry.id();
            }

            @Override
            public void setCallback(Callback callback) {
            }

            @Override
            public boolean handlesCropAndRotation() {
                return false;
            }

            @Override
            public void setSize(int width, int height) {
                this.width = width;
                this.height = height;
                entry.surfaceTexture().setDefaultBufferSize(width, height);
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Surface getSurface() {
                if (surface == null) {
                    surface = new Surface(entry.surfaceTexture());
                }
                return surface;
            }

            @Override
            public void release() {
                if (surface != null) {
                    surface.release();
                }
                entry.release();
            }
        };
    }
}
