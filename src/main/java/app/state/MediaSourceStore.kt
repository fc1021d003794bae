package app.state

import androidx.lifecycle.A_2
import com.google.android.exoplayer2.source.MediaSource as p_2

interface MediaSourceStore {
    /**
     * Both maps are keyed by the tag passed to addFallback and addSource.
     */
    val tags: A_2<MutableMap<String, String>>
    val playerSources: A_2<MutableMap<String, p_2>>

    fun addFallback(fallback: String, tag: String)
    /**
     * The source may be null, so a tag can be registered without a playable source.
     */
    fun addSource(source: p_2?, tag: String)
}
