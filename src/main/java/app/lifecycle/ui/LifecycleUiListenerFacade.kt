package app.lifecycle.ui

import androidx.lifecycle.LifecycleOwner

/**
 * Entry point for callers. Every call goes to the single listener held by SessionHolder, so all
 * facades share one set of owners.
 */
class LifecycleUiListenerFacade {

    /**
     * Starts observing [lifecycleOwner] so that active SDK components can be tracked.
     * @param lifecycleOwner The object that has an Android Lifecycle.
     * @param tag Tag that will be added to the log during the observation operation.
     * @param additionalInfo Description that will be added to the log during the observation operation.
     */
    fun addLifecycleOwner(
        lifecycleOwner: LifecycleOwner,
        tag: String,
        additionalInfo: String? = null
    ) = SessionHolder.listener.addLifecycleOwner(lifecycleOwner, tag, additionalInfo)
}
