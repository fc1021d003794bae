package androidx.camera.core;

import android.net.Uri;
import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

/**
 * Stand-in: CameraX's first video capture use case (androidx.camera.core.VideoCapture, a restricted
 * API of CameraX 1.0 to 1.2), which the camera-core that the registry serves (1.5) no longer holds.
 * A camera is a device, and this use case drives none: it keeps the settings that its builder gets and
 * has no configuration to bind with. What the camera "films" is the clip that the setting {@link #CLIP}
 * names (a system property, set by the start's step {@code camera FILE} or a test): a recording becomes
 * active on the main thread, as CameraX 1.0's did, and its stop copies that clip to the app's output file
 * and reports it saved; without the setting, each recording is reported as failed.
 */
public final class VideoCapture extends UseCase {

    /** The error code of a recording that no camera could make. */
    public static final int ERROR_RECORDER_ERROR = 2;

    /** The system property naming the clip file that the camera records. */
    public static final String CLIP = "camera.clip";

    private final Builder settings;
    private OutputFileOptions output;
    private Executor executor;
    private OnVideoSavedCallback callback;

    private VideoCapture(Builder settings) {
        super(null);
        this.settings = settings;
    }

    public void startRecording(OutputFileOptions outputFileOptions, Executor executor, OnVideoSavedCallback callback) {
        if (System.getProperty(CLIP) == null) {
            executor.execute(() -> callback.onError(ERROR_RECORDER_ERROR,
                    "No camera records to " + outputFileOptions.file + " at " + settings.resolution, null));
            return;
        }
        output = outputFileOptions;
        this.executor = executor;
        this.callback = callback;
        CameraXExecutors.mainThreadExecutor().execute(this::notifyActive);
    }

    public void stopRecording() {
        if (callback == null) return;
        OnVideoSavedCallback saved = callback;
        File file = output.file;
        callback = null;
        CameraXExecutors.mainThreadExecutor().execute(this::notifyInactive);
        try {
            Files.copy(new File(System.getProperty(CLIP)).toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            executor.execute(() -> saved.onVideoSaved(new OutputFileResults(Uri.fromFile(file))));
        } catch (IOException e) {
            executor.execute(() -> saved.onError(ERROR_RECORDER_ERROR, "No clip to record: " + e, e));
        }
    }

    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        throw new UnsupportedOperationException("VideoCapture stand-in: no camera to bind to");
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class Builder {
        CameraSelector cameraSelector;
        int frameRate;
        Size resolution;
        int bitRate;

        public Builder setCameraSelector(CameraSelector cameraSelector) {
            this.cameraSelector = cameraSelector;
            return this;
        }

        public Builder setVideoFrameRate(int frameRate) {
            this.frameRate = frameRate;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setBitRate(int bitRate) {
            this.bitRate = bitRate;
            return this;
        }

        public VideoCapture build() {
            return new VideoCapture(this);
        }
    }
}
