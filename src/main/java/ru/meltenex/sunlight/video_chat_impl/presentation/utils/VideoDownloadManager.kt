/*
 * Keeps a queue of video messages and downloads them one at a time into an ExoPlayer SimpleCache,
 * reporting each finished video through the callback. updateCacheQueue replaces the wanted set,
 * drops videos that are no longer requested and then starts precaching. preCacheVideos launches a
 * single job that runs a CacheWriter, and when that job completes normally it calls preCacheVideos
 * again, so the queue drains in list order. The list, the job and the writer are shared state,
 * guarded by the instance lock on the public methods and on updateVideoInList.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.utils

import android.net.Uri
import android.util.Log
import chat.message.ChatMessage
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.ContentMetadata
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dispatchers.DispatchersProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @param simpleCache - The cache into which videos are downloaded
 *
 * @property onVideoCachedCallback - is invoked with the updated video once it has been cached
 */

internal class VideoDownloadManager(
    private val simpleCache: SimpleCache,
    private val dispatchersProvider: DispatchersProvider,
    private val onVideoCachedCallback: (videoMessage: ChatMessage.ContentMessage.VideoMessage) -> Unit,
) {

    /**
     * preCacheVideos starts nothing new while this job is active or cancelled, so at most one
     * download runs at a time.
     */
    private var precacheJob: Job? = null
    private var cacheWriter: CacheWriter? = null
    /**
     * SupervisorJob stops one failed download from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(dispatchersProvider.getDefault() + SupervisorJob())
    private val httpDataSourceFactory: DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)

    /**
     * Reads from [simpleCache] and downloads over HTTP whatever is not cached yet.
     */
    private val cacheDataSource: CacheDataSource =
        CacheDataSource.Factory()
            .setCache(simpleCache)
            .setUpstreamDataSourceFactory(httpDataSourceFactory)
            .createDataSource()

    private val pendingVideos = mutableListOf<ChatMessage.ContentMessage.VideoMessage>()

    /**
     * Identity is the messageId, so re-adding a video keeps the existing entry and its isCached
     * flag.
     */
    private fun addVideoIfAbsent(video: ChatMessage.ContentMessage.VideoMessage) {
        if (pendingVideos.none { it.messageId == video.messageId }) {
            pendingVideos.add(video)
        }
    }

    private fun findNextVideo(): ChatMessage.ContentMessage.VideoMessage? {
        // Skips entries that are flagged or already fully in the cache, and returns null when
        // nothing needs work.
        return pendingVideos.firstOrNull { !it.isCached && !isVideoCached(it) }
    }

    @Synchronized
    private fun updateVideoInList(video: ChatMessage.ContentMessage.VideoMessage): ChatMessage.ContentMessage.VideoMessage {
        // If the video was removed in the meantime, the list stays unchanged but the cached copy
        // is still returned to the callback.
        val copy = video.copy(isCached = true)
        val index = pendingVideos.indexOfFirst { it.messageId == copy.messageId }
        if (index >= 0) {
            pendingVideos[index] = copy
        }
        return copy
    }

    private fun removeStaleVideos(videosForCache: List<ChatMessage.ContentMessage.VideoMessage>) {
        val staleVideos = pendingVideos.filter { existingVideo ->
            val isInNewCache = videosForCache.any { it.messageId == existingVideo.messageId }
            // Stale means no longer requested; videos still requested stay queued.
            !isInNewCache
        }
        // findNextVideo must run before removeAll, while the stale entries are still listed; the
        // writer is cancelled only when the next uncached pending video is among them.
        if (findNextVideo() in staleVideos) {
            cacheWriter?.cancel()
            cacheWriter = null
        }
        pendingVideos.removeAll(staleVideos)
    }

    @Synchronized
    fun updateCacheQueue(videos: List<ChatMessage.ContentMessage.VideoMessage>) {
        removeStaleVideos(videos)
        videos.forEach { addVideoIfAbsent(it) }
        preCacheVideos()
    }

    /**
     * @param video - The video for which we are checking if it exists in the cache
     * @return - The boolean value indicating if the whole video is present in the cache
     */
    fun isVideoCached(video: ChatMessage.ContentMessage.VideoMessage): Boolean {
        // A video without a URL counts as not cached.
        val url = video.videoUrl ?: return false
        val uri = Uri.parse(url)
        val cacheKeyFactory = cacheDataSource.cacheKeyFactory
        val dataSpec = DataSpec(uri)
        // The key comes from the same factory CacheDataSource uses when writing, so the lookup
        // matches the stored entry.
        val key = cacheKeyFactory.buildCacheKey(dataSpec)
        val contentMetadata = simpleCache.getContentMetadata(key)
        val contentLength = ContentMetadata.getContentLength(contentMetadata)
        // A negative length means none was recorded, so the video counts as not cached; with
        // length 5,000,000 the result is true only if bytes 0 to 4,999,999 are all stored.
        return if (contentLength >= 0) {
            simpleCache.isCached(key, 0, contentLength)
        } else {
            false
        }
    }

    @Synchronized
    fun preCacheVideos(targetVideo: ChatMessage.ContentMessage.VideoMessage? = null) {
        // A given target is used even if it is flagged cached; without one, the next pending video
        // is used, and if there is none the call does nothing.
        var video = targetVideo ?: findNextVideo() ?: return
        if (targetVideo != null) addVideoIfAbsent(targetVideo)

        val job = precacheJob
        // When a job is running, the target has only been queued and is reached later through
        // findNextVideo.
        if (job?.isCancelled == true || job?.isActive == true) return
        // The listener only logs progress: 2,500 of 10,000 bytes gives 25.
        cacheWriter = CacheWriter(
            cacheDataSource,
            DataSpec(Uri.parse(video.videoUrl)),
            null
        ) { requestLength, bytesCached, newBytesCached ->
            val downloadedPercentage = (bytesCached * 100) / requestLength
            Log.d(
                "VideoDownloadManager",
                "downloadPercentage: $downloadedPercentage, videoUrl: ${video.videoUrl}",
            )
        }
        precacheJob = scope.launch {
            try {
                // cache() blocks this coroutine's thread until the resource is stored or the
                // writer is cancelled.
                cacheWriter?.cache()
            } catch (exception: Exception) {
                Log.e("VideoDownloadManager", "preCacheVideos: ${exception.message}")
                cacheWriter?.cancel()
                // On failure the callback still fires, but with isCached false; updateVideoInList
                // then sets it back to true, so findNextVideo does not pick the video again.
                video = video.copy(isCached = false)
            }

            // A cancelled job reports nothing, so videos that were removed or cancelled never
            // reach the callback.
            if (precacheJob?.isCancelled == true) return@launch
            withContext(dispatchersProvider.getIo()) {
                onVideoCachedCallback(updateVideoInList(video))
            }
        }.apply {
            // The handler receives null on normal completion and a CancellationException when the
            // job is cancelled.
            invokeOnCompletion { e ->
                if (e is CancellationException) {
                    Log.e("VideoDownloadManager", e.message.orEmpty())
                    cacheWriter?.cancel()
                }
                // A finished download moves on to the next pending video
                if (e == null) preCacheVideos()
            }
        }
    }

    @Synchronized
    fun cancelPrecaching() {
        // Cancelling the job does not interrupt the blocking cache call, so the writer is
        // cancelled as well; clearing both lets the next preCacheVideos call start a new download.
        precacheJob?.cancel(CancellationException("Precaching videos was cancelled"))
        precacheJob = null
        cacheWriter?.cancel()
        cacheWriter = null
    }

    companion object

}
