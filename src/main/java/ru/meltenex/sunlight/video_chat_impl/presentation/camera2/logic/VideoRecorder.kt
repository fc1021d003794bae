/*
 * Wraps a MediaRecorder that records H.264 video from an input Surface and AAC audio from the
 * default source into an MPEG-4 file. The recorder is fully configured and prepared during
 * construction. Callers draw frames into getSurface(), call start(), and finish with
 * stopRecording(), which stops, resets and releases it. release() frees it without stopping.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.camera2.logic

import android.media.MediaRecorder
import android.view.Surface
import java.io.IOException
import ru.meltenex.sunlight.Logger2

class VideoRecorder @Throws(IOException::class) constructor(
    private val width: Int,
    private val height: Int,
    private val videoBitRate: Int,
    private val videoFrameRate: Int,
    private val resultFilePath: String
) {
    /**
     * Setters run in the order MediaRecorder requires: sources, output format, encoder settings,
     * then prepare(). On any failure the recorder is released and the exception rethrown from the
     * constructor.
     */
    private val mediaRecorder = MediaRecorder().apply {
        try {
        setVideoSource(MediaRecorder.VideoSource.SURFACE)
        setAudioSource(MediaRecorder.AudioSource.DEFAULT)
        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        setVideoEncodingBitRate(videoBitRate)
        setVideoFrameRate(videoFrameRate)
        setVideoSize(width, height)
        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        setAudioChannels(DEFAULT_NUM_CHANNELS)
        setAudioEncodingBitRate(DEFAULT_AUDIO_BIT_RATE)
        setAudioSamplingRate(DEFAULT_AUDIO_SAMPLING_RATE)
        setOutputFile(resultFilePath)
        prepare()
        } catch (e: Exception) {
            this.release()
            throw e
        }
    }

    fun getSurface(): Surface = mediaRecorder.surface

    fun release() {
        mediaRecorder.release()
    }

    fun start() {
        mediaRecorder.start()
    }

    fun stopRecording() {
        // stop() can throw, for example when no valid data arrived. The exception is only logged,
        // and release still runs.
        try {
            mediaRecorder.stop()
            mediaRecorder.reset()
        } catch (illegal: Exception) {
            Logger2.logDebug(
                "Camera2MediaRecorder", "mediaRecorder stop()/reset() exception: $illegal"
            )
        }
        release()
    }

    private companion object {
        /**
         * Mono audio at 96000 bps, sampled at 44100 Hz.
         */
        const val DEFAULT_NUM_CHANNELS = 1
        const val DEFAULT_AUDIO_BIT_RATE = 96000
        const val DEFAULT_AUDIO_SAMPLING_RATE = 44100
    }
}
