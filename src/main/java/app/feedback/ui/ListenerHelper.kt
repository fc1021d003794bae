package app.feedback.ui

import java.lang.ref.SoftReference
import ru.ixrenia.pub.sdk.UXFbOnEventsListener

/**
 * Holds the host app's events listener softly, so the SDK never keeps the app's listener alive.
 */
class ListenerHelper {

    private var listener: SoftReference<UXFbOnEventsListener?>? = null

    fun setListener(listener: SoftReference<UXFbOnEventsListener?>) {
        this.listener = listener
    }

    fun getListener(): UXFbOnEventsListener? = listener?.get()
}
