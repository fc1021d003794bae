package ru.meltenex.sunlight.auth_impl.onboarding.data.repository

import android.net.Uri
import appinfo.AppInfoProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource as p_2
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DataSource as c_2
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import mediacache.CacheUtil
import mediacache.MediaCacheProvider
import ru.meltenex.sunlight.Logger

class VideoCacheRepository constructor(
    private val appInfoProvider: AppInfoProvider,
    private val dataSource: c_2,
    private val simpleCacheProvider: MediaCacheProvider
) {

	/**
	 * The coroutine resumes from the progress listener, from the catch block, or with false once a
	 * cache call ends without reaching full length.
	 */
	suspend fun cacheVideo(url: String): Boolean = suspendCoroutine { continuation ->
		val dataSpec = DataSpec(Uri.parse(url))
		val listener = CacheProgressListener(continuation)
		try {
			// Runs the download on the calling thread; the listener may fire many times for one
			// call.
			CacheUtil.cache(dataSpec,simpleCacheProvider.cache, CacheUtil.defaultKeyFunction, dataSource, listener, null)
			if (!listener.resumed) continuation.resume(false)
		}
		catch (e: Exception) {
			Logger.logException("LoadVideoRepository", e)
			continuation.resume(false)
		}
	}

	// Resumes with true once the whole content is in the cache
	class CacheProgressListener constructor(private val continuation: Continuation<Boolean>): CacheUtil.ProgressListener {
		var resumed = false

		override fun onProgress(contentLength: Long, bytesCached: Long, newBytesCached: Long) {
			// Resumes only when the cached bytes equal the content length exactly; an unknown or
			// zero length never yields 100.0, so cacheVideo resumes once the cache call ends.
			if ((100.0 * bytesCached) / contentLength == 100.0) {
				resumed = true
				continuation.resume(true)
			}
		}
	}

	fun createMediaSource(url: String): p_2 {
		val uri = Uri.parse(url)
		val dataSourceFactory: CacheDataSource.Factory =
			CacheDataSource.Factory()
				.setCache(simpleCacheProvider.cache)
				.setUpstreamDataSourceFactory(
					com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory().setUserAgent(appInfoProvider.apiKey)
				)
				.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
		return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
			MediaItem.fromUri(uri)
		)
	}
}
