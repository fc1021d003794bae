/*
 * Lifecycle observer that clears the given ChatLocalCache each time its owner reaches the stopped
 * state.
 */
package app.di2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.chat.ChatLocalCache

class VideoChatStopObserver(private val videoChatScreenInteractor: ChatLocalCache) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        videoChatScreenInteractor.clear()
        super.onStop(owner)
    }
}
