/*
 * Wraps the SunlightChoiceChips composable in an Android view, reading a label and a selected flag
 * from XML attributes into Compose state that Component draws. Clicks from the composable reach
 * the onClick property, which setOnClickListener replaces.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.resources17.AppResources

import chips.view.SunlightChoiceChips

import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView

class SunlightChoiceChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {
    var label by mutableStateOf("")
    /**
     * Passed as isSelected; false when sccv_selected is absent, and setting it recomposes the
     * chip.
     */
    var toggleState by mutableStateOf(false)
    var onClick : (SunlightChoiceChipsView) -> Unit = {}

    init {
        val defaultLabel = ""
        val defaultToggleState = false

        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.SunlightChoiceChipsView,
            0,
            0
        )

        typedArray.let {
            toggleState = it.getBoolean(
                AppResources.SunlightChoiceChipsView_sccv_selected,
                defaultToggleState
            )

            // getString gives null for an unset sccv_label, which falls back to an empty label.
            label = it.getString(
                AppResources.SunlightChoiceChipsView_sccv_label
            ) ?: defaultLabel

            it.recycle()
        }
    }

    @Composable
    override fun Component() {
        SunlightChoiceChips(
            label = label,
            isSelected = toggleState,
            onClick = { onClick.invoke(this) }
        )
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        // Routes the composable's click to the listener with this view; a null listener gives a
        // no-op.
        onClick = { l?.onClick(this) }
    }
}
