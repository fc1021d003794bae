package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Stand-in: CameraX's first video capture use case (androidx.camera.core.VideoCapture, a restricted
 * API of CameraX 1.0 to 1.2), which the camera-core that the registry serves (1.5) no longer holds.
 * A camera is a device, and this use case drives none: it keeps the settings that its builder gets,
 * has no configuration to bind with, and reports each recording to its callback as failed.
 */
public final class VideoCapture extends UseCase {

    /** The error code of a recording that no camera could make. */
    public static final int ERROR_RECORDER_ERROR = 2;

    private final Builder settings;

    private VideoCapture(Builder settings) {
        super(null);
        this.settings = settings;
    }

    public void startRecording(OutputFileOptions outputFileOptions, Executor executor, OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_RECORDER_ERROR,
                "No camera records to " + outputFileOptions.file + " at " + settings.resolution, null));
    }

    public void stopRecording() {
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
