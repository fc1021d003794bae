/*
 * Builds an ExoPlayer CacheDataSource factory that fetches over HTTP and reads through the cache
 * supplied by the MediaCacheProvider.
 */
package ru.meltenex.sunlight.video_reviews_impl.data.card_stack.repository

import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import mediacache.MediaCacheProvider

class VideoCacheHolder(
    private val simpleCacheProvider: MediaCacheProvider,
) {

    /**
     * Wrapped in lazy, so buildCache runs at most once, on first access to cache.value.
     */
    private val cache = lazy { buildCache() }

    // Data source factory that reads through the shared cache
    private fun buildCache() = CacheDataSource.Factory()
        .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        .setCache(simpleCacheProvider.cache)

}
