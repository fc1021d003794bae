package view.back

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

class KeyBackHandler(
    private val viewGroup: ViewGroup,
    private val clickListener: View.OnClickListener?
) {

    // Returns null when the event is not a released back key, otherwise whether a listener handled it.
    fun handleKeyEvent(event: KeyEvent?): Boolean? {
        // Only the key release counts, so one back press triggers the listener once; other keys
        // yield null.
        if (event?.keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) return null
        // No listener means the back press is reported as not handled.
        val clickListener = clickListener ?: return false
        clickListener.onClick(viewGroup)
        return true
    }
}
