/*
 * Wraps the SunlightCheckbox composable in an Android view so it can be declared in XML layouts or
 * driven from view code. The init block reads the styled attributes once, turning enum-valued
 * integers into constants by their ordinal, and stores them in Compose state properties. Component
 * reads those properties, so any later assignment makes it redraw with the new values. Clicks from
 * the composable and from setOnClickListener both end in the onClick property, which receives this
 * view.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.checkbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.resources17.AppResources

import checkbox.SunlightCheckbox

import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.CheckboxState
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.CheckboxType
import ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models.ToggleState

class SunlightCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {
    /**
     * Each property is Compose snapshot state, so setting it after creation recomposes Component;
     * these initializers only hold until init overwrites them.
     */
    var state by mutableStateOf(CheckboxState.ENABLED)
    var type by mutableStateOf(CheckboxType.LEFT)
    var toggleState by mutableStateOf(ToggleState.INDETERMINATE)
    var size by mutableStateOf(ComponentSize.M)
    var label by mutableStateOf("")
    var overLine: String? by mutableStateOf(null)
    var checkmarkColor by mutableStateOf<Int?>(null)
    /**
     * A plain field, not state: replacing it needs no redraw because the lambda passed in
     * Component reads it at click time.
     */
    var onClick : (SunlightCheckboxView) -> Unit = {}

    init {
        val defaultState = CheckboxState.ENABLED
        val defaultType = CheckboxType.LEFT
        val defaultToggleState = ToggleState.INDETERMINATE
        val defaultSize = ComponentSize.M
        val defaultLabel = ""

        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.SunlightCheckboxView,
            0,
            0
        )

        typedArray.let {

            // A missing attribute yields -1, which takeIf drops so the default applies; otherwise
            // the integer is an ordinal, so scv_state 2 selects ERROR, and reordering enum
            // constants changes what XML values mean.
            state = it.getInt(
                AppResources.SunlightCheckboxView_scv_state,
                -1
            ).takeIf { it >= 0 }?.let { CheckboxState.values()[it] }
                ?: defaultState

            type = it.getInt(
                AppResources.SunlightCheckboxView_scv_type,
                -1
            ).takeIf { it >= 0 }?.let { CheckboxType.values()[it] }
                ?: defaultType

            toggleState = it.getInt(
                AppResources.SunlightCheckboxView_scv_toggle_state,
                -1
            ).takeIf { it >= 0 }?.let { ToggleState.values()[it] }
                ?: defaultToggleState

            size = it.getInt(
                AppResources.SunlightCheckboxView_scv_size,
                -1
            ).takeIf { it >= 0 }?.let { ComponentSize.values()[it] }
                ?: defaultSize

            label = it.getString(
                AppResources.SunlightCheckboxView_scv_label
            ) ?: defaultLabel

            // No fallback here: an unset scv_overLine leaves overLine null.
            overLine = it.getString(
                AppResources.SunlightCheckboxView_scv_overLine
            )

            // Recycled once every attribute is read; the array must not be used after this.
            it.recycle()
        }
    }

    @Composable
    override fun Component() {
        SunlightCheckbox(
            label = label,
            checkBoxType = type,
            checkBoxState = state,
            onClick = { onClick.invoke(this) },
            toggleState = toggleState,
            size = size,
            overLine = overLine,
        )
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // Rewrites onClick so the composable's click calls this listener with the view; a null
        // listener leaves a handler that does nothing.
        onClick = { l?.onClick(this) }
    }
}
