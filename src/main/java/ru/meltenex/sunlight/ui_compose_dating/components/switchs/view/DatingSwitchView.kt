/*
 * Wraps DatingSwitch in a view class so it can be set up from layout attributes and driven from
 * view code. Both checked and switchState are Compose state, so setting them from code recomposes
 * the switch. On a user toggle, Component first stores the new value and then calls the
 * onCheckedChange lambda, which a listener can replace.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.switchs.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.withStyledAttributes
import app.resources.Styleables
import ru.meltenex.sunlight.ui_compose_dating.components.NorsaTecView
import ru.meltenex.sunlight.ui_compose_dating.components.switchs.models.SwitchState

class DatingSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NorsaTecView(context, attrs, defStyleAttr) {

    /**
     * The default callback only stores the value again; setOnCheckedChangeListener replaces it.
     */
    var onCheckedChange: (Boolean) -> Unit = {
        checked = it
    }

    var checked by mutableStateOf(false)

    var switchState by mutableStateOf(SwitchState.ENABLED)

    init {
        context.withStyledAttributes(
            set = attrs,
            attrs = Styleables.DatingSwitchView,
            defStyleAttr = 0
        ) {
            checked = getBoolean(
                Styleables.DatingSwitchView_dsv_switch_checked,
                false
            )
            val index = getInt(Styleables.DatingSwitchView_dsv_switch_state, -1)
            // The index selects by declared order: 0 is ENABLED and 1 is DISABLED. A missing
            // attribute yields -1, which falls back to ENABLED.
            switchState = if (index >= 0) SwitchState.values()[index] else SwitchState.ENABLED
        }
    }

    /**
     * The listener receives this view and checked, which Component has already updated. Passing
     * null installs a callback that does nothing.
     */
    fun setOnCheckedChangeListener(onCheckedChangeListener: OnCheckedChangeListener?) {
        onCheckedChange = {
            onCheckedChangeListener?.onCheckedChanged(this, checked)
        }
    }

    @Composable
    override fun Component() {
        // checked is assigned before the callback runs, so a listener reading it sees the new
        // value.
        DatingSwitch(
            switchState = switchState,
            checked = checked,
            onCheckedChange = {
                checked = it
                onCheckedChange(checked)
            }
        )
    }
}
