/*
 * Builds a group of check buttons inside a LinearLayout, one per added option, and keeps them in
 * insertion order so selections can be read back as option ids or positions. Every button shares
 * the same Dismissable listener. commitSelection clears all buttons and dismisses that listener
 * only if at least one button was selected before clearing.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Option

class ChoiceGroup(
    private val layout: LinearLayout,
    private val design: Design,
    onGroupChangeListener: CheckGroupFormListener
) {
    private val groupChangeListener: Dismissable = onGroupChangeListener
    private val optionViews = mutableListOf<CheckButton>()

    /**
     * Offers each value to every button; whether a button reacts to a given value is decided by
     * CheckButton.select.
     */
    fun selectValues(values: List<String>) {
        optionViews.forEach { optionView ->
            values.forEach {
                optionView.select(it)
            }
        }
    }

    fun addOption(option: Option) {
        val view = LayoutInflater.from(layout.context)
            .inflate(R.layout.ux_form_check_button, layout, false)
        optionViews += CheckButton(
            view as FrameLayout,
            option,
            design,
            groupChangeListener
        )
        layout.addView(view)
    }

    fun setAllEnabled(enabled: Boolean) {
        optionViews.forEach {
            it.setEnabled(enabled)
        }
    }

    fun getSelectedIds(): Array<String> {
        val list = mutableListOf<String>()
        optionViews.forEach {
            if (it.isSelected) {
                list += it.option.id
            }
        }
        return list.toTypedArray()
    }

    /**
     * Indexes follow addOption order. For example, if the first and third buttons are selected,
     * the result is [0, 2].
     */
    fun getSelectedIndexes(): Array<Int> {
        val list = mutableListOf<Int>()
        for (i in optionViews.indices) {
            if (optionViews[i].isSelected) {
                list += i
            }
        }
        return list.toTypedArray()
    }

    fun commitSelection() {
        // Once true, the flag stays true; isSelected is read before clear() is called on the same
        // button.
        var hasSelectedOne = false
        optionViews.forEach {
            when {
                hasSelectedOne.not() -> {
                    hasSelectedOne = it.isSelected
                }
            }
            it.clear()
        }
        if (hasSelectedOne) {
            groupChangeListener.dismiss()
        }
    }
}
