package start;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLConfig;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.view.Surface;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The phone's frame hand-over, a device (its graphics and codec surfaces): a frame that a producer renders to a Surface
 * made from a SurfaceTexture (a decoder's output buffer, or any producer's through post) becomes that texture's next
 * frame, and its listener is told as Android tells it (on the texture's handler); updateTexImage makes it the texture's
 * current frame and the one that GL draws on that thread. eglSwapBuffers on a window surface made from an encoder's
 * input Surface (createInputSurface) posts that frame to the encoder, at the surface's presentation time, which hands it
 * on as its output buffer unchanged (a pass-through: the compressed sample as is), its output format carrying the
 * source's csd-0/csd-1 and size. EGL and GLES draw nothing (Robolectric's shadows; the other calls do nothing).
 */
public final class Frames {
    /** The frame that GL draws on this thread: the one its latest updateTexImage made current. */
    private static final ThreadLocal<Frame> drawn = new ThreadLocal<>();

    /** A frame: its bytes, time (ns), buffer flags, and the format of the stream that it comes from. */
    static final class Frame {
        final byte[] data;
        final long timeNs;
        final int flags;
        final MediaFormat source;

        Frame(byte[] data, long timeNs, int flags, MediaFormat source) {
            this.data = data;
            this.timeNs = timeNs;
            this.flags = flags;
            this.source = source;
        }
    }

    /** A producer renders DATA (a frame of the stream SOURCE, with the buffer FLAGS) at TIMENS to a Surface made from TEXTURE. */
    public static void post(SurfaceTexture texture, byte[] data, long timeNs, int flags, MediaFormat source) {
        ArrayDeque<Frame> frames = ((Texture) Shadow.extract(texture)).frames;
        synchronized (frames) {
            frames.add(new Frame(data, timeNs, flags, source));
            while (frames.size() > 3) frames.poll(); // a buffer queue of a few: the oldest go
        }
        ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
    }

    /** A SurfaceTexture: the frames rendered to it, the current one. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        final ArrayDeque<Frame> frames = new ArrayDeque<>();
        private Frame current;

        @Implementation
        protected void updateTexImage() {
            synchronized (frames) {
                if (!frames.isEmpty()) current = frames.poll();
            }
            drawn.set(current);
        }

        @Implementation
        protected long getTimestamp() {
            return current == null ? 0 : current.timeNs;
        }
    }

    /** A codec: a decoder renders its output buffers to its surface; an encoder takes frames on its input surface. */
    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        private static final Map<Surface, Codec> inputs = Collections.synchronizedMap(new WeakHashMap<>());
        @RealObject private MediaCodec real;
        private Surface output;
        private boolean formatSent;
        private long lastUs;

        @Implementation(minSdk = 27)
        @Override
        protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
                @ClassName("android.os.IHwBinder") Object descrambler, int flags) {
            output = surface;
            super.native_configure(keys, values, surface, crypto, descrambler, flags);
        }

        @Implementation
        protected void native_setSurface(Surface surface) {
            output = surface;
        }

        @Implementation
        @Override
        protected void releaseOutputBuffer(int index, boolean render) {
            if (render) render(index, -1);
            super.releaseOutputBuffer(index, render);
        }

        @Implementation
        @Override
        protected void releaseOutputBuffer(int index, long renderTimestampNs) {
            render(index, renderTimestampNs);
            super.releaseOutputBuffer(index, renderTimestampNs);
        }

        /** The output buffer INDEX goes to the output surface's texture, if it has one, at TIMENS (or the buffer's time). */
        private void render(int index, long timeNs) {
            SurfaceTexture texture = output == null ? null : ((ShadowSurface) Shadow.extract(output)).getSurfaceTexture();
            if (texture == null) return;
            ByteBuffer buffer = ((ByteBuffer[]) ReflectionHelpers.getField(this, "outputBuffers"))[index].duplicate();
            MediaCodec.BufferInfo info = ((MediaCodec.BufferInfo[]) ReflectionHelpers.getField(this, "outputBufferInfos"))[index];
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            post(texture, data, timeNs < 0 ? info.presentationTimeUs * 1000 : timeNs, info.flags, getInputFormat());
        }

        /** An encoder's input surface: its output format comes with the first frame. */
        @Implementation
        protected Surface createInputSurface() {
            ReflectionHelpers.setField(this, "pendingOutputFormat", null);
            Surface input = new Surface();
            inputs.put(input, this);
            return input;
        }

        @Implementation
        protected void signalEndOfInputStream() {
            queue(new byte[0], lastUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        /** FRAME, posted to the input surface at TIMENS, is the next output buffer. */
        private void encode(Frame frame, long timeNs) {
            if (!formatSent && frame.source != null) {
                MediaFormat format = new MediaFormat(getInputFormat());
                for (String key : new String[] {"csd-0", "csd-1"}) {
                    if (frame.source.containsKey(key)) format.setByteBuffer(key, frame.source.getByteBuffer(key).duplicate());
                }
                format.setInteger(MediaFormat.KEY_WIDTH, frame.source.getInteger(MediaFormat.KEY_WIDTH));
                format.setInteger(MediaFormat.KEY_HEIGHT, frame.source.getInteger(MediaFormat.KEY_HEIGHT));
                ReflectionHelpers.setField(this, "pendingOutputFormat", format);
                formatSent = true;
            }
            queue(frame.data, timeNs / 1000, frame.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME);
        }

        private void queue(byte[] data, long timeUs, int flags) {
            int index = real.dequeueInputBuffer(1_000_000);
            if (index < 0) return; // a busy encoder drops the frame
            real.getInputBuffer(index).put(data);
            real.queueInputBuffer(index, 0, data.length, timeUs, flags);
            lastUs = timeUs;
        }
    }

    /** EGL: a window surface knows its window and presentation time; a swap posts the frame drawn to an encoder's window. */
    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {
        private static final AtomicLong handles = new AtomicLong(1000);
        private static final Map<Long, Object> windows = new ConcurrentHashMap<>();
        static final Map<Long, Long> times = new ConcurrentHashMap<>();

        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attributes, int offset) {
            long handle = handles.incrementAndGet();
            windows.put(handle, window);
            return ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, handle));
        }

        @Implementation
        protected static boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
            windows.remove(surface.getNativeHandle());
            times.remove(surface.getNativeHandle());
            return true;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            Object window = windows.get(surface.getNativeHandle());
            Codec encoder = window == null ? null : Codec.inputs.get(window);
            Frame frame = drawn.get();
            if (encoder != null && frame != null) encoder.encode(frame, times.getOrDefault(surface.getNativeHandle(), frame.timeNs));
            return true;
        }
    }

    /** EGL's Android extension: the time that the next swap presents its frame at. */
    @Implements(EGLExt.class)
    public static class EglExt {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long timeNs) {
            Egl.times.put(surface.getNativeHandle(), timeNs);
            return true;
        }
    }
}
