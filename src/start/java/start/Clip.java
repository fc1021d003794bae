package start;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The phone's media decoder, a device: Robolectric's MediaMetadataRetriever knows nothing of a file. This one reads
 * the MP4 file that the app opens (by path, or by a descriptor on it): its own header boxes (the movie's duration and
 * timescale, the video track's size and matrix, the tracks' handlers), and hands what it finds to Robolectric's
 * retriever for that data source. A file without a movie header tells nothing, as before. Its frames are plain grey
 * pictures of the video's size: the headers hold no pictures. The phone's H.264 decoder (decoder), its media extractor
 * (Extractor; samples gives Robolectric's a gallery file's track), the screen under a SurfaceView (Screen) and a
 * GLSurfaceView's GL thread (GlScreen) stand here too.
 */
@Implements(MediaMetadataRetriever.class)
public class Clip extends ShadowMediaMetadataRetriever {
    /** What the data source holds (see describe), or null. */
    private long[] found;

    @Implementation
    @Override
    protected void setDataSource(String path) {
        found = describe(new File(path), path);
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        // a content uri (the media store's) is read by the file that the resolver opens for it
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            String path = path(fd.getFileDescriptor());
            if (path != null) found = describe(new File(path), uri.toString());
        } catch (Exception e) {
            found = null;
        }
        super.setDataSource(context, uri);
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        Bitmap frame = super.getFrameAtTime(timeUs, option);
        if (frame != null || found == null || found[4] == 0) return frame;
        boolean turned = found[3] % 180 == 90;
        frame = Bitmap.createBitmap((int) found[turned ? 2 : 1], (int) found[turned ? 1 : 2], Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        return frame;
    }

    /** The frame at the time fitted within the size, as the phone's decoder scales it (ThumbnailUtils asks for it). */
    @Implementation
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int dstWidth, int dstHeight, MediaMetadataRetriever.BitmapParams params) {
        Bitmap frame = getFrameAtTime(timeUs, option);
        if (frame == null) return null;
        float scale = Math.min((float) dstWidth / frame.getWidth(), (float) dstHeight / frame.getHeight());
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)), Math.max(1, Math.round(frame.getHeight() * scale)), true);
    }

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        // a descriptor on a file names it by the file's path
        DataSource.setFileDescriptorTransform((descriptor, at) -> {
            String path = path(descriptor);
            return path == null ? descriptor.toString() + at : path;
        });
        String path = path(fd);
        found = path == null ? null : describe(new File(path), path);
        super.setDataSource(fd, offset, length);
    }

    /** Tells the retriever what the MP4 FILE holds for the data source PATH, if it has a movie header; returns it. */
    private static long[] describe(File file, String path) {
        long[] found = {-1, 0, 0, 0, 0, 0}; // movie duration ms, width, height, rotation, has video, has audio
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            boxes(in, 0, in.length(), found, new String[1], new long[3]);
        } catch (Exception e) {
            return null;
        }
        if (found[0] >= 0) {
            add(path, MediaMetadataRetriever.METADATA_KEY_DURATION, found[0]);
            if (found[4] == 1) {
                ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
                add(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, found[1]);
                add(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, found[2]);
                add(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, found[3]);
            }
            if (found[5] == 1) ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        }
        return found;
    }

    private static void add(String path, int key, long value) {
        ShadowMediaMetadataRetriever.addMetadata(path, key, Long.toString(value));
    }

    /** The boxes from START to END: containers are entered, the headers read (handler and track size per track). */
    private static void boxes(RandomAccessFile in, long start, long end, long[] found, String[] handler, long[] size) throws Exception {
        for (long at = start; at + 8 <= end; ) {
            in.seek(at);
            long length = in.readInt() & 0xffffffffL;
            byte[] type = new byte[4];
            in.readFully(type);
            String name = new String(type, "ISO-8859-1");
            long body = at + 8;
            if (length == 1) { length = in.readLong(); body += 8; } else if (length == 0) length = end - at;
            if (length < 8) return; // not a box: no MP4
            switch (name) {
                case "moov": case "mdia": case "minf":
                    boxes(in, body, at + length, found, handler, size);
                    break;
                case "trak":
                    handler[0] = null;
                    long[] track = new long[3]; // width, height, rotation
                    boxes(in, body, at + length, found, handler, track);
                    if ("vide".equals(handler[0]) && found[4] == 0) {
                        found[4] = 1;
                        found[1] = track[0];
                        found[2] = track[1];
                        found[3] = track[2];
                    }
                    if ("soun".equals(handler[0])) found[5] = 1;
                    break;
                case "mvhd": {
                    int version = in.readInt() >>> 24;
                    in.skipBytes(version == 1 ? 16 : 8); // creation and modification times
                    long timescale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    found[0] = timescale == 0 ? 0 : duration * 1000 / timescale;
                    break;
                }
                case "tkhd": {
                    int version = in.readInt() >>> 24;
                    // times, track id, reserved, duration; reserved, layer, group, volume, reserved
                    in.skipBytes((version == 1 ? 32 : 20) + 16);
                    int a = in.readInt(), b = in.readInt();
                    in.skipBytes(7 * 4);
                    size[0] = in.readInt() >>> 16;
                    size[1] = in.readInt() >>> 16;
                    long degrees = Math.round(Math.toDegrees(Math.atan2(b, a)));
                    size[2] = (degrees + 360) % 360;
                    break;
                }
                case "hdlr": {
                    in.skipBytes(8); // version and flags, pre-defined
                    byte[] kind = new byte[4];
                    in.readFully(kind);
                    handler[0] = new String(kind, "ISO-8859-1");
                    break;
                }
                default:
                    break;
            }
            at += length;
        }
    }

    /** The phone's H.264 decoder in the codec list (Robolectric's holds none): it hands each sample on as its picture. */
    public static void decoder() {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = CodecProfileLevel.AVCProfileHigh;
        level.level = CodecProfileLevel.AVCLevel62;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("start.avc.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                        .setProfileLevels(new CodecProfileLevel[] {level})
                        .setColorFormats(new int[] {android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        ShadowMediaCodec.addDecoder("start.avc.decoder", new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
        // ExoPlayer keeps the decoders it found for a type: a player that asked before (none then) finds this one now.
        com.google.android.exoplayer2.mediacodec.MediaCodecUtil.clearDecoderInfoCache();
    }

    /**
     * What the phone's media extractor reads for DATA from the MP4 FILE (Robolectric's knows no file): its H.264 track
     * (the avcC's SPS and PPS), with all the samples that its mdat holds as one.
     */
    public static void samples(DataSource data, File file) throws Exception {
        byte[] all = Files.readAllBytes(file.toPath());
        Map<String, byte[]> boxes = new HashMap<>();
        walk(ByteBuffer.wrap(all), 0, all.length, boxes);
        long[] found = boxes.containsKey("avcC") && boxes.containsKey("mdat") ? describe(file, file.getPath()) : null;
        if (found == null) return;
        ByteBuffer avcC = ByteBuffer.wrap(boxes.get("avcC"), 6, boxes.get("avcC").length - 6);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, (int) found[1], (int) found[2]);
        format.setLong(MediaFormat.KEY_DURATION, found[0] * 1000);
        format.setByteBuffer("csd-0", nal(avcC));
        avcC.get(); // the count of PPS
        format.setByteBuffer("csd-1", nal(avcC));
        ShadowMediaExtractor.addTrack(data, format, boxes.get("mdat"));
    }

    /**
     * The phone's media extractor: it reads the MP4 file that the app opens (by path, uri or descriptor) as a phone's
     * does, its H.264 tracks sample by sample (the sample tables' sizes, places, times and key frames; the avcC's SPS and
     * PPS; the frame rate that the samples make), each sample as the file holds it. Other tracks (audio) it leaves out;
     * a file that it can't read has none.
     */
    @Implements(MediaExtractor.class)
    public static class Extractor {
        private final List<Track> tracks = new ArrayList<>();

        @Implementation
        protected void setDataSource(String path) throws IOException {
            read(path);
        }

        @Implementation
        protected void setDataSource(String path, Map<String, String> headers) throws IOException {
            read(path);
        }

        @Implementation
        protected void setDataSource(FileDescriptor fd) throws IOException {
            read(path(fd));
        }

        @Implementation
        protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
            read(path(fd));
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
            try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                read(path(fd.getFileDescriptor()));
            }
        }

        /** The H.264 tracks of the MP4 at PATH (each trak of its moov). */
        private void read(String path) throws IOException {
            if (path == null) throw new IOException("no file to read");
            byte[] all = Files.readAllBytes(Paths.get(path));
            ByteBuffer in = ByteBuffer.wrap(all);
            for (int at = 0, length; at + 8 <= all.length && (length = in.getInt(at)) >= 8; at += length) {
                if (!type(in, at).equals("moov")) continue;
                for (int t = at + 8, l; t + 8 <= at + length && (l = in.getInt(t)) >= 8; t += l) {
                    Map<String, byte[]> boxes = new HashMap<>();
                    if (type(in, t).equals("trak")) walk(in, t + 8, t + l, boxes);
                    if (boxes.containsKey("avcC") && boxes.containsKey("stsz")) tracks.add(new Track(all, boxes));
                }
            }
        }

        @Implementation
        protected int getTrackCount() {
            return tracks.size();
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            return new MediaFormat(tracks.get(index).format);
        }

        @Implementation
        protected void selectTrack(int index) {
            tracks.get(index).selected = true;
        }

        @Implementation
        protected void unselectTrack(int index) {
            tracks.get(index).selected = false;
        }

        /** Each track goes to its last key frame at or before TIMEUS. */
        @Implementation
        protected void seekTo(long timeUs, int mode) {
            for (Track track : tracks) {
                track.next = 0;
                for (int i = 0; i < track.times.length && track.times[i] <= timeUs; i++) if (track.sync[i]) track.next = i;
            }
        }

        /** The selected track whose next sample comes first, or null. */
        private Track current() {
            Track first = null;
            for (Track t : tracks) {
                if (t.selected && t.next < t.times.length && (first == null || t.times[t.next] < first.times[first.next])) first = t;
            }
            return first;
        }

        @Implementation
        protected int getSampleTrackIndex() {
            return tracks.indexOf(current());
        }

        @Implementation
        protected long getSampleTime() {
            Track t = current();
            return t == null ? -1 : t.times[t.next];
        }

        @Implementation
        protected int getSampleFlags() {
            Track t = current();
            return t != null && t.sync[t.next] ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
        }

        /** The next sample, put at OFFSET: the buffer's position is OFFSET and its limit the sample's end. */
        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            Track t = current();
            if (t == null) return -1;
            int size = t.sizes[t.next];
            buffer.clear();
            buffer.position(offset);
            buffer.put(t.file, (int) t.offsets[t.next], size).limit(offset + size).position(offset);
            return size;
        }

        @Implementation
        protected boolean advance() {
            Track t = current();
            if (t != null) t.next++;
            return current() != null;
        }

        @Implementation
        protected void release() {
        }

        private static String type(ByteBuffer in, int at) {
            return new String(in.array(), at + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
        }

        /** A track: its format and, per sample, its place in the file, size, time (us) and whether it is a key frame. */
        private static final class Track {
            final byte[] file;
            final MediaFormat format;
            final long[] offsets;
            final int[] sizes;
            final long[] times;
            final boolean[] sync;
            int next;
            boolean selected;

            Track(byte[] file, Map<String, byte[]> boxes) {
                this.file = file;
                ByteBuffer mdhd = ByteBuffer.wrap(boxes.get("mdhd")), stsz = ByteBuffer.wrap(boxes.get("stsz"));
                ByteBuffer stts = ByteBuffer.wrap(boxes.get("stts")), stsc = ByteBuffer.wrap(boxes.get("stsc"));
                ByteBuffer tkhd = ByteBuffer.wrap(boxes.get("tkhd"));
                boolean wide = boxes.containsKey("co64");
                ByteBuffer stco = ByteBuffer.wrap(boxes.get(wide ? "co64" : "stco"));
                boolean v1 = mdhd.get(0) == 1;
                long timescale = mdhd.getInt(v1 ? 20 : 12) & 0xffffffffL;
                long durationUs = (v1 ? mdhd.getLong(24) : mdhd.getInt(16) & 0xffffffffL) * 1_000_000 / timescale;
                int count = stsz.getInt(8), max = 0;
                sizes = new int[count];
                times = new long[count];
                sync = new boolean[count];
                offsets = new long[count];
                for (int i = 0; i < count; i++) max = Math.max(max, sizes[i] = stsz.getInt(4) != 0 ? stsz.getInt(4) : stsz.getInt(12 + 4 * i));
                long t = 0;
                for (int j = 0, i = 0; j < stts.getInt(4); j++) {
                    for (int n = 0; n < stts.getInt(8 + 8 * j) && i < count; n++, t += stts.getInt(12 + 8 * j)) times[i++] = t * 1_000_000L / timescale;
                }
                if (boxes.containsKey("stss")) {
                    ByteBuffer stss = ByteBuffer.wrap(boxes.get("stss"));
                    for (int j = 0; j < stss.getInt(4); j++) sync[stss.getInt(8 + 4 * j) - 1] = true;
                } else {
                    Arrays.fill(sync, true);
                }
                // the chunks: each holds the samples that the last stsc entry at or before it names, one after another
                for (int c = 0, e = 0, i = 0; c < stco.getInt(4) && i < count; c++) {
                    if (e + 1 < stsc.getInt(4) && stsc.getInt(8 + 12 * (e + 1)) <= c + 1) e++;
                    long at = wide ? stco.getLong(8 + 8 * c) : stco.getInt(8 + 4 * c) & 0xffffffffL;
                    for (int n = 0; n < stsc.getInt(12 + 12 * e) && i < count; n++) {
                        offsets[i] = at;
                        at += sizes[i++];
                    }
                }
                format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, tkhd.getInt(tkhd.limit() - 8) >>> 16, tkhd.getInt(tkhd.limit() - 4) >>> 16);
                format.setLong(MediaFormat.KEY_DURATION, durationUs);
                format.setInteger(MediaFormat.KEY_FRAME_RATE, (int) Math.max(1, Math.round(count * 1e6 / Math.max(1, durationUs))));
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, max);
                ByteBuffer avcC = ByteBuffer.wrap(boxes.get("avcC"), 6, boxes.get("avcC").length - 6);
                format.setByteBuffer("csd-0", nal(avcC));
                avcC.get(); // the count of PPS
                format.setByteBuffer("csd-1", nal(avcC));
            }
        }
    }

    /** The next of the avcC's parameter sets, as a decoder takes it: with a start code. */
    private static ByteBuffer nal(ByteBuffer avcC) {
        byte[] set = new byte[4 + avcC.getShort()];
        set[3] = 1;
        avcC.get(set, 4, set.length - 4);
        return ByteBuffer.wrap(set);
    }

    /** The bodies of the boxes from START to END by type, the containers on the way to the avcC entered. */
    private static void walk(ByteBuffer in, int start, int end, Map<String, byte[]> found) {
        for (int at = start, length; at + 8 <= end && (length = in.getInt(at)) >= 8; at += length) {
            String type = new String(in.array(), at + 4, 4, java.nio.charset.StandardCharsets.ISO_8859_1);
            int skip = type.equals("stsd") ? 8 : type.equals("avc1") ? 78 : 0; // the entry count; the sample entry's fields
            if (Arrays.asList("moov", "trak", "mdia", "minf", "stbl", "stsd", "avc1").contains(type)) walk(in, at + 8 + skip, at + length, found);
            else found.put(type, Arrays.copyOfRange(in.array(), at + 8, at + length));
        }
    }

    /** The phone's screen under a SurfaceView: its holder has a surface of the view's size (Robolectric's has none), which a player draws on. */
    @Implements(SurfaceView.class)
    public static class Screen extends ShadowSurfaceView {
        private final SurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(false));

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public android.graphics.Rect getSurfaceFrame() {
                return new android.graphics.Rect(0, 0, realView.getWidth(), realView.getHeight());
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    /**
     * A GLSurfaceView is a SurfaceView with the same screen and a GL thread of the host's (the platform's, which
     * Robolectric starts, waits for a surface that never comes and has no EGL): once the view is laid out the thread
     * makes an EGL context current on the view's surface and tells the renderer of it and of its size; each render asked
     * for draws a frame and swaps it onto the screen. Its pause and resume leave the thread as it is, as in Robolectric's
     * own shadow.
     */
    @Implements(GLSurfaceView.class)
    public static class GlScreen extends Screen {
        private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);
        private final AtomicBoolean asked = new AtomicBoolean();
        private GLSurfaceView.Renderer renderer;
        private Handler thread;
        private EGLDisplay display;
        private EGLSurface surface;

        @Implementation
        protected void setRenderer(GLSurfaceView.Renderer renderer) {
            this.renderer = renderer;
            HandlerThread gl = new HandlerThread("GLThread");
            gl.start();
            thread = new Handler(gl.getLooper());
            realView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                if (r - l != or - ol || b - t != ob - ot) thread.post(() -> changed(r - l, b - t));
            });
            realView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    gl.quitSafely();
                }
            });
        }

        @Implementation
        protected void setRenderMode(int mode) {
        }

        @Implementation
        protected void onPause() {
        }

        @Implementation
        protected void onResume() {
        }

        @Implementation
        protected void requestRender() {
            if (thread != null && asked.compareAndSet(false, true)) thread.post(this::draw);
        }

        private void changed(int width, int height) {
            if (surface == null) {
                display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
                EGL14.eglInitialize(display, new int[2], 0, new int[2], 1);
                EGLConfig[] config = new EGLConfig[1];
                EGL14.eglChooseConfig(display, new int[] {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE}, 0, config, 0, 1, new int[1], 0);
                int version = ReflectionHelpers.getField(realView, "mEGLContextClientVersion");
                EGLContext context = EGL14.eglCreateContext(display, config[0], EGL14.EGL_NO_CONTEXT, version == 0
                        ? new int[] {EGL14.EGL_NONE} : new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, version, EGL14.EGL_NONE}, 0);
                surface = EGL14.eglCreateWindowSurface(display, config[0], ((SurfaceView) realView).getHolder().getSurface(), new int[] {EGL14.EGL_NONE}, 0);
                EGL14.eglMakeCurrent(display, surface, surface, context);
                renderer.onSurfaceCreated(gl, new javax.microedition.khronos.egl.EGLConfig() {});
            }
            renderer.onSurfaceChanged(gl, width, height);
            draw();
        }

        private void draw() {
            asked.set(false);
            if (surface == null) return;
            renderer.onDrawFrame(gl);
            EGL14.eglSwapBuffers(display, surface);
        }
    }

    /** The file a descriptor is open on (the system's table of the process's descriptors), or null. */
    private static String path(FileDescriptor fd) {
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number.getInt(fd))).toString();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
