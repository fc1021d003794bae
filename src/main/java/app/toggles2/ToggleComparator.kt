/*
 * Reports whether a user toggle differs from a reference toggle in enabled state or in value.
 */
package app.toggles2

import android.text.TextUtils
import app.toggles.ToggleRegistry.Toggle
import com.vk.toggle.internal.ToggleManager

open class ToggleComparator(private val featureManager: ToggleManager) {

    /**
     * A null userToggle gives false, and a null toggle with a userToggle gives true.
     */
    fun isToggleChanged(toggle: Toggle?, userToggle: Toggle?): Boolean {
        if (userToggle == null) return false
        return if (toggle == null) {
            true
        } else toggle.isEnable != userToggle.isEnable ||
                !TextUtils.equals(toggle.value, userToggle.value)
    }
}
