/*
 * Sets the hint color from a theme attribute chosen by the enabled state: the placeholder color
 * when enabled and the primary text color when disabled.
 */
package uiutils

import android.widget.EditText
import com.vk.superapp.ui.R
import ui.theme.ThemeUtils

internal fun EditText.setHintColorByState(isEnabled: Boolean) {
    val colorId =
            if (isEnabled) {
                R.attr.vk_field_text_placeholder
            } else {
                R.attr.vk_text_primary
            }
    val color = ThemeUtils.resolveThemeColor(context, colorId)
    setHintTextColor(color)
}
