package start;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;
import java.io.File;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurface;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.TotalCaptureResultBuilder;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's cameras, a device: Robolectric's camera service has none. This adds a back camera ("0") and a front one
 * ("1") with what a phone's camera tells of itself (facing, sensor orientation, the preview sizes, and the hardware level
 * and capabilities that CameraX reads when it starts); Robolectric opens them and configures their sessions. What they
 * film is the clip that the setting camera.clip names (Session), and the phone's recorder encodes what is drawn on its
 * surface (Recorder).
 */
public final class Camera {

    public static void add(Context context) {
        CameraManager manager = context.getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, 90));
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 270));
    }

    private static CameraCharacteristics characteristics(int facing, int orientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(1280, 720)).addOutputSize(new Size(640, 480)).build());
        return characteristics;
    }

    /**
     * A camera's capture session: a repeating request films the clip that the setting camera.clip names (the start's step
     * camera FILE) into the request's target surfaces (Frames.post), its samples as the phone's extractor reads them, one
     * after the other at the clip's frame rate, round and round, and tells the request's callback of each capture (started,
     * with the frame's number, and completed); stopping, aborting or closing the session ends it. Without the setting no
     * frame comes.
     */
    @Implements(value = CameraCaptureSessionImpl.class, isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        @RealObject
        private CameraCaptureSession session;
        private volatile Thread filming;

        @Implementation
        @Override
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            stopRepeating();
            String clip = System.getProperty(androidx.camera.core.VideoCapture.CLIP);
            if (clip == null) return 1;
            filming = new Thread(() -> film(new File(clip), request, callback, handler), "camera");
            filming.start();
            return 1;
        }

        private void film(File clip, CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            MediaExtractor film = new MediaExtractor();
            try {
                film.setDataSource(clip.getPath());
                film.selectTrack(0);
                MediaFormat format = film.getTrackFormat(0);
                ByteBuffer sample = ByteBuffer.allocate(format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
                for (long number = 0; filming == Thread.currentThread(); number++) {
                    if (film.readSampleData(sample, 0) < 0) { // the end: round again
                        film.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                        film.readSampleData(sample, 0);
                    }
                    byte[] picture = new byte[sample.remaining()];
                    sample.get(picture);
                    long time = System.nanoTime(), frame = number;
                    for (Surface target : request.getTargets()) {
                        Frames.post(((ShadowSurface) Shadow.extract(target)).getSurfaceTexture(), picture, time,
                                film.getSampleFlags() & MediaCodec.BUFFER_FLAG_KEY_FRAME, format);
                    }
                    handler.post(() -> {
                        callback.onCaptureStarted(session, request, time, frame);
                        callback.onCaptureCompleted(session, request, result);
                    });
                    film.advance();
                    Thread.sleep(1000 / format.getInteger(MediaFormat.KEY_FRAME_RATE));
                }
            } catch (InterruptedException e) {
                // stopped
            } catch (Exception e) {
                e.printStackTrace(System.out);
            } finally {
                film.release();
            }
        }

        @Implementation
        protected void stopRepeating() {
            Thread thread = filming;
            filming = null;
            if (thread != null) thread.interrupt();
        }

        @Implementation
        protected void abortCaptures() {
            stopRepeating();
        }

        @Implementation
        @Override
        protected void close() {
            stopRepeating();
            super.close();
        }
    }

    /**
     * The phone's recorder (MediaRecorder) of a surface: prepare() makes the phone's H.264 encoder, whose input surface is
     * the recorder's, and a muxer on the output file; start() starts the encoder and writes what it emits to the file,
     * stop() ends its input and closes the file, failing as a phone's does when no frame came. No sound: the host has no
     * microphone.
     */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        private MediaCodec encoder;
        private Surface input;
        private MediaMuxer muxer;
        private Thread writing;
        private volatile boolean ending;
        private boolean written;

        @Implementation
        @Override
        protected void prepare() {
            super.prepare();
            if (getVideoSource() != MediaRecorder.VideoSource.SURFACE) return;
            try {
                MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, getVideoWidth(), getVideoHeight());
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                format.setInteger(MediaFormat.KEY_BIT_RATE, getVideoEncodingBitRate());
                format.setInteger(MediaFormat.KEY_FRAME_RATE, getVideoFrameRate());
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
                encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                input = encoder.createInputSurface();
                muxer = new MediaMuxer(getOutputPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } catch (Exception e) {
                if (input != null) input.release();
                if (encoder != null) encoder.release();
                input = null;
                encoder = null;
                throw new IllegalStateException("prepare failed.", e);
            }
        }

        @Implementation
        @Override
        protected Surface getSurface() {
            return input != null ? input : super.getSurface();
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            if (encoder == null) return;
            ending = false;
            written = false;
            encoder.start();
            writing = new Thread(this::write, "recorder");
            writing.start();
        }

        /** Writes what the encoder emits to the file until its end, or until the recording ends and nothing more comes. */
        private void write() {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            for (int track = -1, index; ; ) {
                boolean last = ending;
                index = encoder.dequeueOutputBuffer(info, 10_000);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                } else if (index >= 0) {
                    if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && track >= 0) {
                        muxer.writeSampleData(track, encoder.getOutputBuffer(index), info);
                        written = true;
                    }
                    encoder.releaseOutputBuffer(index, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return;
                } else if (last) {
                    return;
                } else {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            if (encoder == null) return;
            encoder.signalEndOfInputStream();
            ending = true;
            try {
                writing.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            encoder.stop();
            encoder.release();
            encoder = null;
            input.release();
            input = null;
            if (written) muxer.stop();
            muxer.release();
            if (!written) throw new RuntimeException("stop failed.");
        }
    }
}
