/*
 * Reports whether a theme resolves the vk_accent attribute, using one TypedValue shared by all
 * calls.
 */
package uiutils

import android.content.res.Resources
import android.util.TypedValue
import com.vk.superapp.ui.R

private val typedValue = TypedValue()

internal fun Resources.Theme.hasAccentAttribute() = this.resolveAttribute(R.attr.vk_accent, typedValue, true)
