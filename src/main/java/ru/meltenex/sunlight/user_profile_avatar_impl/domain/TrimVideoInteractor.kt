package ru.meltenex.sunlight.user_profile_avatar_impl.domain

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import dispatchers.DispatchersProvider
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.meltenex.sunlight.Logger2

/**
 * Cuts the chosen part of a video into an mp4 file without re-encoding: the samples between the two
 * bounds are copied track by track, starting at the sync frame at or before the start.
 */
class TrimVideoInteractor(
    private val dispatchersProvider: DispatchersProvider
) {

    private val scope = CoroutineScope(dispatchersProvider.io + SupervisorJob())
    private var trimJob: Job? = null

    /**
     * Replaces a trim still running; the result comes on the main dispatcher.
     */
    fun trimVideo(
        context: Context,
        source: Uri,
        startMs: Long,
        endMs: Long,
        output: File,
        onComplete: (Result<File>) -> Unit,
    ) {
        cancelTrimming()
        trimJob = scope.launch {
            val result = runCatching { trim(context, source, startMs * 1000L, endMs * 1000L, output) }
            result.exceptionOrNull()?.let { Logger2.logException(TAG, it) }
            ensureActive()
            withContext(dispatchersProvider.main) { onComplete(result) }
        }
    }

    fun cancelTrimming() {
        trimJob?.cancel()
        trimJob = null
    }

    @SuppressLint("WrongConstant")
    private suspend fun trim(context: Context, source: Uri, startUs: Long, endUs: Long, output: File): File {
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(context, source, null)
            muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val trackMap = HashMap<Int, Int>()
            var bufferSize = DEFAULT_BUFFER_SIZE
            for (track in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(track)
                val mime = format.getString(MediaFormat.KEY_MIME).orEmpty()
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                extractor.selectTrack(track)
                trackMap[track] = muxer.addTrack(format)
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
            }
            if (trackMap.isEmpty()) throw IllegalArgumentException("no audio or video track in $source")
            muxer.start()
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            val firstTimeUs = extractor.sampleTime.coerceAtLeast(0L)
            while (true) {
                coroutineContext.ensureActive()
                info.size = extractor.readSampleData(buffer, 0)
                if (info.size < 0 || extractor.sampleTime >= endUs) break
                info.offset = 0
                info.presentationTimeUs = extractor.sampleTime - firstTimeUs
                info.flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                extractor.advance()
            }
            muxer.stop()
            return output
        } finally {
            runCatching { muxer?.release() }
            extractor.release()
        }
    }

    private companion object {
        const val TAG = "TrimVideoInteractor"
        const val DEFAULT_BUFFER_SIZE = 1024 * 1024
    }
}
