package app.lifecycle.ui

import androidx.lifecycle.LifecycleOwner

/**
 * Registers lifecycle owners and reports whether any registered owner is currently between start
 * and stop.
 */
interface UiListener {

    /**
     * Set listener for UI lifecycle events
     * @param lifecycleOwner observable object
     * @param tag tag for debug
     * @param additionalInfo addiutioonal debug info
     */
    fun addLifecycleOwner(
        lifecycleOwner: LifecycleOwner,
        tag: String,
        additionalInfo: String?
    )

    /**
     * Has active components of sdk.
     * @return true if any observed lifecycle owner is currently started.
     */
    fun hasActiveComponents(): Boolean
}
