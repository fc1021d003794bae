/*
 * Reads media facts about clips: duration, frame size and rotation through MediaMetadataRetriever,
 * and whether a file holds a video track. Each retriever call opens its own
 * CloseableMetadataRetriever and releases it, except getDurationsMs, which reuses one for a whole
 * list. isFragmentable instead parses the MP4 with mp4parser and checks that a 2-second fragmenter
 * splits every track without leaving samples out. Missing or non-numeric metadata reads as zero
 * rather than failing.
 */
package ru.meltenex.shared.video_recorder.util

import android.media.MediaMetadataRetriever
import android.os.Build
import com.googlecode.mp4parser.FileDataSourceViaHeapImpl
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.BetterFragmenter
import com.googlecode.mp4parser.authoring.builder.DefaultFragmenterImpl
import com.googlecode.mp4parser.authoring.builder.Fragmenter
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.util.CastUtils
import app.resources16.SdkVersionChecker
import logging.Logger2
import model.VideoClip
import java.io.File
import java.io.FileDescriptor
import java.io.IOException

class VideoFileInspector {

    /**
     * Turns the fragmenter's 1-based fragment start numbers into per-fragment sample counts;
     * starts [1, 51, 101] on a 120-sample track give [50, 50, 20].
     */
    private fun samplesPerFragment(fragmenter: Fragmenter, track: Track): IntArray {
        val segments = fragmenter.sampleNumbers(track)
        return IntArray(segments.size) { index ->
            val endSample = if (segments.size == index + 1) {
                track.samples.size.toLong()
            } else {
                segments[index + 1] - 1L
            }
            val startSample = segments[index] - 1L
            CastUtils.l2i(endSample - startSample)
        }
    }

    /**
     * Missing or non-numeric duration metadata yields 0 rather than an exception; height, width
     * and rotation below fall back to 0.0 the same way.
     */
    private fun CloseableMetadataRetriever.extractDurationMs(): Int =
        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0

    private fun CloseableMetadataRetriever.extractHeight(): Double =
        extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toDoubleOrNull() ?: 0.0

    private fun CloseableMetadataRetriever.extractRotation(): Double =
        extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toDoubleOrNull()
            ?: 0.0

    private fun CloseableMetadataRetriever.extractWidth(): Double =
        extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toDoubleOrNull() ?: 0.0

    /**
     * The per-fragment counts telescope to the sample count minus (first start − 1), so this holds
     * only when the first fragment starts at sample 1, or when there are no fragments and no
     * samples.
     */
    private fun coversAllSamples(fragmenter: Fragmenter, track: Track): Boolean =
        samplesPerFragment(fragmenter, track).sum() == track.samples.size

    /** Reads the duration (ms) of a single file via [getDurationsMs]. */
    fun getFileDurationMs(file: File): Int = getDurationsMs(listOf(file)).first()

    /** Reads a duration (ms) for every file in [files] using a single retriever, reusing it across them. */
    fun getDurationsMs(files: List<File>): List<Int> =
        CloseableMetadataRetriever().use { retriever ->
            files.map {
                // Setting a new source on the same retriever replaces the previous file; if it
                // throws, use still releases the retriever and the exception reaches the caller.
                retriever.setDataSource(it.absolutePath)
                retriever.extractDurationMs()
            }
        }

    fun getDurationMs(fileDescriptor: FileDescriptor): Int =
        CloseableMetadataRetriever().use { retriever ->
            retriever.setDataSource(fileDescriptor)
            retriever.extractDurationMs()
        }

    fun getHeight(fileDescriptor: FileDescriptor): Double =
        CloseableMetadataRetriever().use { retriever ->
            retriever.setDataSource(fileDescriptor)
            retriever.extractHeight()
        }

    fun getRotation(fileDescriptor: FileDescriptor): Double =
        CloseableMetadataRetriever().use { retriever ->
            retriever.setDataSource(fileDescriptor)
            retriever.extractRotation()
        }

    fun getWidth(fileDescriptor: FileDescriptor): Double =
        CloseableMetadataRetriever().use { retriever ->
            retriever.setDataSource(fileDescriptor)
            retriever.extractWidth()
        }

    /** Verifies that [file] exists and contains a video track. */
    fun isVideoFile(file: File): Boolean {
        if (!file.exists()) {
            Logger2.d { "File not exist " }
            return false
        }
        // hasVideoTrack swallows read errors, so an existing file that cannot be opened is also
        // reported as not a video.
        if (!hasVideoTrack(file)) {
            Logger2.d { "File is not video " }
            return false
        }
        return true
    }

    @Throws(IOException::class)
    fun isFragmentable(clip: VideoClip): Boolean {
        // Both fragmenters target 2-second fragments; the choice depends only on whether the
        // device runs API level Q or newer.
        val fragmenter: Fragmenter =
            if (SdkVersionChecker.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                BetterFragmenter(FRAGMENT_DURATION_SECONDS)
            } else {
                DefaultFragmenterImpl(FRAGMENT_DURATION_SECONDS)
            }
        // FileDataSourceViaHeapImpl reads through the heap, so large clips cost memory
        // proportional to the file.
        // The source is closed once the tracks are checked, so the file handle is released.
        return FileDataSourceViaHeapImpl(clip.file).use { source ->
            val movie = MovieCreator.build(source)
            // True only when every track is fully covered; a movie with no tracks also passes,
            // since all on an empty list is true.
            movie.tracks.all { coversAllSamples(fragmenter, it) }
        }
    }

    fun hasVideoTrack(file: File): Boolean {
        val retriever = CloseableMetadataRetriever()
        // Any exception while reading is logged and treated as no video track; release runs in
        // finally either way.
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == "yes"
        } catch (e: Exception) {
            Logger2.e(e)
            false
        } finally {
            retriever.release()
        }
    }

    companion object {
        private const val FRAGMENT_DURATION_SECONDS = 2.0
    }
}
