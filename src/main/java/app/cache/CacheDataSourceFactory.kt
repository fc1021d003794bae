/*
 * Builds ExoPlayer data sources that read through a shared Cache. Each CacheDataSource serves
 * cached spans through FileDataSource, fetches missing ones from a DefaultDataSource wrapping an
 * HTTP factory, and writes what it fetches back through a CacheDataSink. The upstream factory is
 * built once in init and reused by every createDataSource call.
 */
package app.cache

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.util.Util
import transfer.CacheSinkFactory

class CacheDataSourceFactory(
    context: Context,
    private val simpleCache: Cache,
    private val maxFileSize: Long = DEFAULT_MAX_FILE_SIZE
) : DataSource.Factory {
    private val upstreamFactory: DefaultDataSource.Factory

    init {
        upstreamFactory = DefaultDataSource.Factory(
            context,
            DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(context, context.applicationInfo.loadLabel(context.packageManager).toString()))
        )
        upstreamFactory.setTransferListener(CacheSinkFactory.Builder(context).build())
    }

    override fun createDataSource(): DataSource = CacheDataSource(
        simpleCache,
        upstreamFactory.createDataSource(),
        FileDataSource(),
        CacheDataSink(simpleCache, maxFileSize),
        CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
        null
    )

    private companion object {
        // 1024 * 1024 * 15 = 15,728,640 bytes; CacheDataSink splits written data into cache files
        // no larger than this.
        const val DEFAULT_MAX_FILE_SIZE = (1024 * 1024 * 15).toLong()
    }
}
