// Stand-in for the Flutter embedding's FlutterRenderer: hands out textures backed by SurfaceTextures;
// the producers it keeps by texture id are what the Dart side's Texture widgets would draw.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import io.flutter.view.TextureRegistry;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0);
    private final Map<Long, SurfaceProducer> producers = new HashMap<>();

    /** The live surface producer of a texture id, or null. */
    public SurfaceProducer getSurfaceProducer(long textureId) {
        return producers.get(textureId);
    }

    /**
     * Entries made here are not kept in the producer map, so getSurfaceProducer never finds them.
     */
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
        SurfaceProducer producer = new SurfaceProducer() {
            private int width;
            private int height;
            private Surface surface;

            @Override
            public long id() {
                return entry.id();
            }

            // The callback is dropped, so no surface notice ever arrives; the real producer calls
            // it as its surface is made or lost.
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
                producers.remove(entry.id());
            }
        };
        producers.put(entry.id(), producer);
        return producer;
    }
}
