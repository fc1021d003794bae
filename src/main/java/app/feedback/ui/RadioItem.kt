package app.feedback.ui

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatTextView
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Option
import ru.telnotro.widget.exradiolayout.RadioFrameLayout

/**
 * One option of a radio-button field: its radio frame holds the option's caption. The group reports
 * the first choice (its first-change listener); a later one is reported when the option before it is
 * unchecked, after the new one is checked (as the smiles do), so the group reads the new choice.
 */
class RadioItem(
    val radio: RadioFrameLayout,
    val option: Option,
    private val design: Design,
    private val listener: Dismissable
) {
    init {
        (radio.getChildAt(0) as AppCompatTextView).run {
            text = option.value
            setTextColor(ColorStateList.valueOf(design.text01Color.intValue))
        }
        radio.setOnCheckedChangeListener { _, isChecked -> if (!isChecked) listener.dismiss() }
    }

    /** Checks the option when the saved value is its id. */
    fun applyValue(value: String) {
        if (option.id == value) radio.setChecked(true)
    }

    /** The field's error mark (the group passes `hasError()`, as the smiles show their mark): the caption takes the error colour. */
    fun setEnabled(enabled: Boolean) {
        (radio.getChildAt(0) as AppCompatTextView).setTextColor(ColorStateList.valueOf((if (enabled) design.errorColorPrimary else design.text01Color).intValue))
    }

    fun setChecked(checked: Boolean) {
        radio.setChecked(checked)
    }
}
