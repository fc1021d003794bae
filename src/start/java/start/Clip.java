package start;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.opengl.GLSurfaceView;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import java.io.File;
import java.io.FileDescriptor;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

/**
 * The phone's media decoder, a device: Robolectric's MediaMetadataRetriever knows nothing of a file. This one reads
 * the MP4 file that the app opens (by path, or by a descriptor on it): its own header boxes (the movie's duration and
 * timescale, the video track's size and matrix, the tracks' handlers), and hands what it finds to Robolectric's
 * retriever for that data source. A file without a movie header tells nothing, as before. Its frames are plain grey
 * pictures of the video's size: the headers hold no pictures. The phone's H.264 decoder (decoder), its media extractor
 * (samples) and the screen under a SurfaceView (Screen) stand here too.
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

    /** A GLSurfaceView is a SurfaceView with the same screen; its GL thread is paused and resumed by no one, as in Robolectric's own shadow. */
    @Implements(GLSurfaceView.class)
    public static class GlScreen extends Screen {
        @Implementation
        protected void onPause() {
        }

        @Implementation
        protected void onResume() {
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
