/*
 * Builds a radio group from form options, with one inflated RadioItem per option, and reads the
 * checked state back as option ids or positions. Value, enabled and checked changes are passed on
 * to every item.
 */
package app.feedback.ui

import android.view.LayoutInflater
import app.resources20.LayoutIds
import ru.telnotro.widget.exradiolayout.CompoundFrameLayoutRadioGroup
import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Option

class RadioGroupController(
    val layout: CompoundFrameLayoutRadioGroup,
    val design: Design,
    onGroupChangeListener: RadioGroupSelectionListener,
) {
    /**
     * Kept as a Dismissable and handed to every item that addOption creates.
     */
    val listener: Dismissable = onGroupChangeListener
    val items: ArrayList<RadioItem> = ArrayList<RadioItem>()

    init {
        layout.setOnFirstChangeListener(RadioSelectionListener(this))
    }

    fun applyValue(value: String) {
        for (item in items) {
            item.applyValue(value)
        }
    }

    fun addOption(option: Option) {
        // Inflated without attaching so the view is added exactly once below; items and child
        // views stay in the same order, which getSelectedIndices relies on.
        val view = LayoutInflater.from(layout.context).inflate(LayoutIds.ux_form_radio_button, layout, false)

        val item = RadioItem(
            view as RadioFrameLayout,
            option,
            design,
            listener
        );
        items.add(item)
        layout.addView(view)
    }

    fun setEnabledAll(enabled: Boolean) {
        for (item in items) {
            item.setEnabled(enabled)
        }
    }

    val selectedIds: Array<String>
        get() {
            val result: ArrayList<String> = ArrayList<String>()
            for (item in items) {
                if (item.radio.isChecked()) result.add(item.option.id)
            }
            // Ids follow the order in which options were added; with nothing checked the array is
            // empty.
            return result.toTypedArray()
        }

    fun getSelectedIndices(): Array<Int> {
        val result: ArrayList<Int> = ArrayList<Int>()
        for (i in 0 until items.size) {
            if (items[i].radio.isChecked()) result.add(i)
        }
        return result.toTypedArray()
    }

    fun clearSelection() {
        // Passing -1 to check asks the group to drop its checked id before the items are visited.
        layout.check(-1)
        for (item in items) {
            if (!item.radio.isChecked()) item.setChecked(false)
        }
    }
}
