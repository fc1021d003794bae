package mediacache

import android.content.Context
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class MediaCacheProvider(
    private val context: Context,
) {
    /**
     * Each read goes through the shared MediaCache, so every provider gets the same instance.
     */
    val cache: SimpleCache get() = MediaCache.getOrCreateCache(context)

    /** The cache of media played once, such as the onboarding's videos. */
    val tempCache: SimpleCache get() = MediaCache.getOrCreateTempCache(context)
}
