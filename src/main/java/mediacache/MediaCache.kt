package mediacache

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider as CacheDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor as MaxSizeCacheEvictor
import java.io.File

object MediaCache {
    private var cache: SimpleCache? = null

    // Single shared cache instance in the "media" subdirectory of the app cache
    @Synchronized
    fun getOrCreateCache(context: Context): SimpleCache {
        val cacheSize = 50 * 1024 * 1024L
        val evictor = MaxSizeCacheEvictor(cacheSize)
        val provider = CacheDatabaseProvider(context)
        // Only one SimpleCache is created per process; later contexts reuse it.
        if (cache == null) {
            cache = SimpleCache(File(context.cacheDir, "media"), evictor, provider)
        }
        return cache!!
    }

    private var tempCache: SimpleCache? = null

    // A second cache, in its own folder, for media that is played once (a folder holds one SimpleCache)
    @Synchronized
    fun getOrCreateTempCache(context: Context): SimpleCache =
        tempCache ?: SimpleCache(
            File(context.cacheDir, "media_temp"),
            MaxSizeCacheEvictor(50 * 1024 * 1024L),
            CacheDatabaseProvider(context)
        ).also { tempCache = it }
}
