/*
 * Turns a list of recorded clips into one MP4. Each clip is first re-encoded, one after another,
 * into its own temp file in the intermediate directory. mp4parser then appends all the temp files'
 * audio and video into the destination file. Progress, completion, cancel and failure events reach
 * callers through the flow from getStateFlow, fed by one factory-built listener per clip.
 * transcode blocks its calling thread until every clip is encoded and the merged file is written.
 */
package ru.meltenex.shared.video_recorder.converter

import com.googlecode.mp4parser.FileDataSourceImpl
import com.googlecode.mp4parser.authoring.Movie
import com.googlecode.mp4parser.authoring.Track
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator
import com.googlecode.mp4parser.authoring.tracks.AppendTrack
import com.otaliastudios.transcoder.Transcoder as MediaTranscoder
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class Transcoder(private val transcoderListenerFactory: TranscoderListenerFactory) {
    /**
     * The flow has no replay, so states emitted while nobody collects are lost; collectors should
     * subscribe before transcode starts.
     */
    private val stateFlow = MutableSharedFlow<TranscodeState>()

    private fun mergeClips(clips: List<File>, destination: File): File {
        // Load movies
        val dataSources = clips.map { clip -> FileDataSourceImpl(clip) }
        val movies =
            dataSources.map { dataSource ->
                MovieCreator.build(dataSource)
            }
        // Create lists for video and audio tracks
        val tracks = ArrayList<Track>()
        val audioTracks = ArrayList<Track>()
        // Iterate over each movie and add its track
        for (movie in movies) {
            for (track in movie.tracks) {
                // 'soun' and 'vide' are the MP4 handler types for audio and video, so tracks of
                // any other kind are left out of the result.
                if (track.handler == "soun") {
                    audioTracks.add(track)
                }

                if (track.handler == "vide") {
                    tracks.add(track)
                }
            }
        }
        // Create result movie
        val result = Movie()
        // Adds one appended track per track kind
        if (audioTracks.isNotEmpty()) {
            // AppendTrack plays the given tracks back to back in list order, producing one
            // continuous audio track and one continuous video track.
            result.addTrack(AppendTrack(*audioTracks.toTypedArray()))
        }
        if (tracks.isNotEmpty()) {
            result.addTrack(AppendTrack(*tracks.toTypedArray()))
        }
        try {
            FileOutputStream(destination).channel.use { fc ->
                DefaultMp4Builder().build(result).writeContainer(fc)
            }
        } finally {
            // The sources are closed only after writeContainer returns, because the built
            // container draws sample data from them while writing; the finally block also closes
            // them if writing throws.
            dataSources.forEach { it.close() }
        }
        return destination
    }

    @Throws(IOException::class)
    private fun createIntermediateFile(intermediateDirectory: File): File {
        // Each call yields a new unique name in the directory, so clips never overwrite each
        // other's output; it throws IOException if the file cannot be created.
        return File.createTempFile("temp", "mp4", intermediateDirectory)
    }

    private fun transcodeClips(
        scope: CoroutineScope,
        clips: List<File>,
        intermediateDirectory: File
    ): List<File> {
        // One strategy serves every clip, bounding output dimensions by 1920 and the frame rate by
        // 30.
        val options =
            DefaultVideoStrategy.atMost(1920)
                .frameRate(30)
                .build()
        val intermediateFiles = ArrayList<File>(clips.size)
        // The clip index goes to the listener so its progress fills only this clip's share of the
        // overall percent.
        clips.forEachIndexed { index, clip ->
            val intermediateFile = createIntermediateFile(intermediateDirectory)

            // get() waits on the Future until this clip finishes, so clips run strictly one at a
            // time. A failure reported through the Future is thrown here, ending the loop before
            // any merge.
            MediaTranscoder.into(intermediateFile.absolutePath)
                .addDataSource(clip.absolutePath)
                .setListener(transcoderListenerFactory.createListener(scope, stateFlow, clips.size, index))
                .setVideoTrackStrategy(options)
                .transcode()
                .get()
            intermediateFiles.add(intermediateFile)
        }
        return intermediateFiles
    }

    fun transcode(
        scope: CoroutineScope,
        clips: List<File>,
        intermediateDirectory: File,
        destinationFile: File
    ) {
        val intermediateFiles = transcodeClips(scope, clips, intermediateDirectory)
        mergeClips(intermediateFiles, destinationFile)
    }

    fun getStateFlow(): Flow<TranscodeState> = stateFlow.asSharedFlow()

    // List of states that we're interested in
    sealed class TranscodeState {
        // Overall percent across all clips, as computed by
        // TranscoderListenerFactory.computePercent.
        data class ProgressChanged(val progress: Int) : TranscodeState()

        data class Failed(val exception: Throwable) : TranscodeState()

        // True only when the transcoder's success code was 0.
        data class Completed(val transcoded: Boolean) : TranscodeState()

        object Canceled : TranscodeState()
    }
}
