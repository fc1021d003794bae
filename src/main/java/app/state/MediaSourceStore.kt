/*
 * Holds observable, tag-keyed maps of fallback strings and player MediaSources, with methods that
 * add entries to each map.
 */
package app.state

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.source.MediaSource as p_2

interface MediaSourceStore {
    val tags: LiveData<MutableMap<String, String>>
    val playerSources: LiveData<MutableMap<String, p_2>>

    fun addFallback(fallback: String, tag: String)
    fun addSource(source: p_2?, tag: String)
}
