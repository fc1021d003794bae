/*
 * Creates data-source objects around a shared media cache. An upstream factory is built once from
 * the context with a CacheSinkFactory attached, and each call to a combines the cache, a new
 * upstream source, a FileDataSource and a CacheDataSink bounded by maxFileSize.
 */
package player

import android.content.Context
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.a_2
import com.google.android.exoplayer2.upstream.c_2
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.h_2
import com.google.android.exoplayer2.upstream.e_2
import com.google.android.exoplayer2.util.Q_2
import playerupstream.CacheSinkFactory

class CacheDataSourceFactory(
    context: Context,
    private val simpleCache: h_2,
    private val maxFileSize: Long = MAX_FILE_SIZE
) : a_2.a_3 {

    /**
     * Built once per instance and reused by every object that a() returns.
     */
    private val upstreamFactory = c_2
        .a_2(context, e_2.b_2()
        .d(Q_2.n0(context, "BRIGHTWAVE"))
    ).apply {
        c(CacheSinkFactory.Builder(context).build())
    }

    /**
     * Returns a new object on each call, while the cache and the upstream factory stay shared.
     */
    override fun a(): a_2 {
        return com.google.android.exoplayer2.upstream.cache.a_2(
            simpleCache,
            upstreamFactory.a(),
            FileDataSource(),
            CacheDataSink(simpleCache, maxFileSize),
            3,
            null
        )
    }

    /**
     * MAX_FILE_SIZE is 15 × 1024 × 1024 = 15,728,640 bytes and is the default for maxFileSize.
     */
    private companion object {
        // 15 MB
        const val MAX_FILE_SIZE = 15_728_640L
    }

}
