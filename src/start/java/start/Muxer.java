/*
 * Stands in for the platform muxer under Robolectric. Samples are buffered in memory per track,
 * and the MP4 is written only when stop runs. addTrack hands out list indices, and writeSampleData
 * uses those indices to find the track. On stop, only tracks built from an H.264 format with csd-0
 * go into an mp4parser Movie, and DefaultMp4Builder writes that Movie to the constructor's path.
 * The orientation hint is read only at stop, so it can be set any time before then.
 */
package start;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.util.Matrix;
import com.mp4parser.iso14496.part15.AvcConfigurationBox;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's media muxer, a device: Robolectric's writes the samples' bytes one after another, which no reader takes
 * for an MP4. This one writes an MP4 (mp4parser's builder) of its H.264 tracks when it stops: each sample as it comes,
 * with its time and key-frame flag, the track's SPS and PPS (csd-0, csd-1) in its avcC, its size and the orientation
 * hint. Tracks of other kinds are left out (the clips here have none).
 */
@Implements(MediaMuxer.class)
public class Muxer {
    private String path;
    private int degrees;
    private final List<Written> tracks = new ArrayList<>();

    @Implementation
    protected void __constructor__(String path, int format) {
        this.path = path;
    }

    @Implementation
    protected void setOrientationHint(int degrees) {
        this.degrees = degrees;
    }

    @Implementation
    protected void setLocation(float latitude, float longitude) {
    }

    @Implementation
    protected int addTrack(MediaFormat format) {
        tracks.add(new Written(format));
        // The index is the track's place in the list. Tracks that are later left out still take an
        // index, so later indices stay aligned with writeSampleData calls.
        return tracks.size() - 1;
    }

    @Implementation
    protected void start() {
    }

    @Implementation
    protected void writeSampleData(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
        ByteBuffer sample = ByteBuffer.allocate(info.size);
        // The duplicate keeps the caller's position and limit untouched. Setting the limit before
        // the position keeps the position within the limit. For example, offset 4 and size 100
        // copy bytes 4 to 103, and flip makes the copy readable from 0.
        sample.put((ByteBuffer) data.duplicate().limit(info.offset + info.size).position(info.offset)).flip();
        tracks.get(track).add(sample, info);
    }

    @Implementation
    protected void stop() throws IOException {
        Movie movie = new Movie();
        for (Written track : tracks) {
            if (track.video == null) continue;
            // The hint picks one of four matrices. For example, 270 gives index 3 and 450 gives 5
            // % 4 = 1. A value that is not a multiple of 90 rounds down, so 100 picks ROTATE_90.
            track.getTrackMetaData().setMatrix(new Matrix[] {Matrix.ROTATE_0, Matrix.ROTATE_90, Matrix.ROTATE_180, Matrix.ROTATE_270}[degrees / 90 % 4]);
            movie.addTrack(track);
        }
        try (FileChannel out = new FileOutputStream(path).getChannel()) {
            new DefaultMp4Builder().build(movie).writeContainer(out);
        }
    }

    @Implementation
    protected void release() {
    }

    /** A track as the muxer gets it: an H.264 one (else video is null), its samples, times (us) and key frames. */
    private static final class Written extends AbstractTrack {
        final SampleDescriptionBox description = new SampleDescriptionBox();
        final TrackMetaData meta = new TrackMetaData();
        final VisualSampleEntry video;
        final List<Sample> samples = new ArrayList<>();
        final List<Long> times = new ArrayList<>();
        final List<Long> keys = new ArrayList<>();

        Written(MediaFormat format) {
            super("muxed");
            // A timescale of one million makes presentationTimeUs and the durations derived from
            // it usable as-is, with no conversion.
            meta.setTimescale(1_000_000);
            // A non-AVC track, or one without csd-0, keeps video null. It still collects samples,
            // but stop skips it.
            if (!MediaFormat.MIMETYPE_VIDEO_AVC.equals(format.getString(MediaFormat.KEY_MIME)) || !format.containsKey("csd-0")) {
                video = null;
                return;
            }
            video = new VisualSampleEntry("avc1");
            video.setDataReferenceIndex(1);
            video.setDepth(24);
            video.setFrameCount(1);
            video.setHorizresolution(72);
            video.setVertresolution(72);
            video.setWidth(format.getInteger(MediaFormat.KEY_WIDTH));
            video.setHeight(format.getInteger(MediaFormat.KEY_HEIGHT));
            meta.setWidth(video.getWidth());
            meta.setHeight(video.getHeight());
            byte[] sps = nal(format.getByteBuffer("csd-0"));
            AvcConfigurationBox avcC = new AvcConfigurationBox();
            avcC.setConfigurationVersion(1);
            // Once the start code is removed, byte 0 is the NAL header, so the profile,
            // compatibility and level are bytes 1 to 3.
            avcC.setAvcProfileIndication(sps[1] & 0xff);
            avcC.setProfileCompatibility(sps[2] & 0xff);
            avcC.setAvcLevelIndication(sps[3] & 0xff);
            // A value of 3 declares 4-byte length fields for the NAL units in the samples.
            avcC.setLengthSizeMinusOne(3);
            avcC.setSequenceParameterSets(Collections.singletonList(sps));
            avcC.setPictureParameterSets(format.containsKey("csd-1")
                    ? Collections.singletonList(nal(format.getByteBuffer("csd-1"))) : Collections.emptyList());
            video.addBox(avcC);
            description.addBox(video);
        }

        void add(ByteBuffer sample, MediaCodec.BufferInfo info) {
            // Empty buffers are dropped, and so are codec-config buffers, because their parameter
            // sets already sit in the avcC.
            if (info.size == 0 || (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) return;
            samples.add(new SampleImpl(sample));
            times.add(info.presentationTimeUs);
            // Key frames are stored as 1-based sample numbers, taken from the list size after the
            // add. The first sample is therefore recorded as 1.
            if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) keys.add((long) samples.size());
        }

        /** A parameter set as the avcC holds it: without its start code. */
        private static byte[] nal(ByteBuffer csd) {
            ByteBuffer set = csd.duplicate();
            while (set.remaining() > 1 && set.get(set.position()) == 0) set.get();
            if (set.get(set.position()) == 1) set.get();
            byte[] bytes = new byte[set.remaining()];
            set.get(bytes);
            return bytes;
        }

        @Override
        public SampleDescriptionBox getSampleDescriptionBox() {
            return description;
        }

        /** Each sample lasts until the next one's time; the last as long as the one before it. */
        @Override
        public long[] getSampleDurations() {
            long[] durations = new long[times.size()];
            // Times 0, 33333 and 66666 give 33333 and 33333, and the last entry copies the
            // previous one. A backwards step in time is clamped to 0, and a single sample gets
            // duration 0.
            for (int i = 0; i + 1 < durations.length; i++) durations[i] = Math.max(0, times.get(i + 1) - times.get(i));
            if (durations.length > 0) durations[durations.length - 1] = durations.length > 1 ? durations[durations.length - 2] : 0;
            return durations;
        }

        @Override
        public long[] getSyncSamples() {
            // When every sample is a key frame, this returns null, so no sync-sample table is
            // written. In MP4, a missing table means every sample is a sync sample.
            return keys.size() == samples.size() ? null : keys.stream().mapToLong(Long::longValue).toArray();
        }

        @Override
        public TrackMetaData getTrackMetaData() {
            return meta;
        }

        @Override
        public String getHandler() {
            // Every track reports the video handler. That holds for all tracks stop writes,
            // because it keeps only tracks with a video entry.
            return "vide";
        }

        @Override
        public List<Sample> getSamples() {
            return samples;
        }

        @Override
        public void close() {
        }
    }
}
