/*
 * Plays haptics through an Android View, mapping primary to LONG_PRESS feedback and secondary to
 * TEXT_HANDLE_MOVE feedback.
 */
package haptics

import android.view.HapticFeedbackConstants
import android.view.View

class ViewHapticPerformer(
    private val view: View
) : HapticPerformer {
    override fun performHaptic(hapticFeedbackType: HapticType) {
        // Types are compared by their wrapped value, and any other type matches no branch and does
        // nothing.
        when {
            hapticFeedbackType == HapticType.primary -> {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
            hapticFeedbackType == HapticType.secondary -> {
                view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE)
            }
        }
    }
}
