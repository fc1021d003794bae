/*
 * Wraps the SunlightSwitch composable in a classic Android view that can be declared in XML
 * layouts. The constructor reads styled attributes into Compose state properties, so later
 * assignments from view code recompose the switch. Each toggle goes through Component, which
 * writes checked and then invokes onCheckedChange. That handler is either the default setter or a
 * listener installed through setOnCheckedChangeListener.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.switchs.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import resources.R
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.switchs.models.SwitchState
import ru.meltenex.sunlight.ui_compose.ui.components.switchs.models.SwitchType

class SunlightSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so setting these from outside the view triggers recomposition of
     * Component.
     */
    var label by mutableStateOf("")
    var overLine by mutableStateOf<String?>("")
    var switchType by mutableStateOf(SwitchType.LEFT)
    var switchState by mutableStateOf(SwitchState.ENABLED)
    var checked by mutableStateOf(false)

    /**
     * The default handler only stores the value, and setOnCheckedChangeListener replaces it
     * wholesale.
     */
    var onCheckedChange: (Boolean) -> Unit = { checked = it }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SunlightSwitchView).apply {
            label = getString(R.styleable.SunlightSwitchView_ssv_switch_label) ?: ""
            overLine = getString(R.styleable.SunlightSwitchView_ssv_switch_overLine)
            checked = getBoolean(R.styleable.SunlightSwitchView_ssv_switch_checked, false)
            // The integer attribute is treated as an enum ordinal: the -1 default or any negative
            // value falls back to LEFT, while 1 selects the second SwitchType entry.
            switchType = getInt(R.styleable.SunlightSwitchView_ssv_switch_type, -1)
                .takeIf { it >= 0 }
                ?.let { SwitchType.values()[it] }
                ?: SwitchType.LEFT
            switchState = getInt(R.styleable.SunlightSwitchView_ssv_switch_state, -1)
                .takeIf { it >= 0 }
                ?.let { SwitchState.values()[it] }
                ?: SwitchState.ENABLED
            recycle()
        }
    }

    @Composable
    override fun Component() {
        SunlightSwitch(
            label = label,
            overLine = overLine,
            type = switchType,
            state = switchState,
            checked = checked,
            onCheckedChange = {
                // Store the new state first, then report it to the callback
                checked = it
                onCheckedChange(checked)
            }
        )
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        // The listener ignores the lambda argument and reads checked, which Component has already
        // set; a null listener still lets a toggle update the state, just without notifying
        // anyone.
        onCheckedChange = { listener?.onCheckedChanged(this, checked) }
    }
}
