/*
 * Holds tag-keyed maps of player media sources and of fallback strings in LiveData. Adding an
 * entry edits the current map in place and posts it back, so observers hear of the change.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data

import androidx.lifecycle.MutableLiveData
import app.state.MediaSourceStore as MediaSourceRepository
import com.google.android.exoplayer2.source.MediaSource as p_2

class MediaSourceStore : MediaSourceRepository {
    private val sources = MutableLiveData<MutableMap<String, p_2>>(mutableMapOf())

    @Synchronized
    override fun addSource(source: p_2?, tag: String) {
        if (source == null) {
            return
        }

        // A repeated tag replaces the earlier entry. If the holder's value is null, nothing is
        // stored or posted.
        sources.value
            ?.apply {
                put(tag, source)
            }
            ?.let(sources::postValue)
    }

    override val playerSources: MutableLiveData<MutableMap<String, p_2>> get() = sources

    private val fallbacks = MutableLiveData<MutableMap<String, String>>(mutableMapOf())

    override val tags: MutableLiveData<MutableMap<String, String>> get() = fallbacks

    override fun addFallback(fallback: String, tag: String) {
        fallbacks.value
            ?.apply {
                put(tag, fallback)
            }
            ?.let(fallbacks::postValue)
    }
}
