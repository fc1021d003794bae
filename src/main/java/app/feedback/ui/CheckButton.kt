package app.feedback.ui

import android.content.res.ColorStateList
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Option
import xyz.ixrenia.screenshot.CheckableFrameLayout

/**
 * One check box option of a check-box field: its checkable frame holds the option's caption; each
 * change of its state is reported to the group listener.
 */
class CheckButton(
    private val view: FrameLayout,
    val option: Option,
    design: Design,
    private val listener: Dismissable
) {
    private val checkable = view as CheckableFrameLayout

    val isSelected: Boolean
        get() = checkable.isChecked()

    init {
        (view.getChildAt(0) as AppCompatTextView).run {
            text = option.value
            setTextColor(ColorStateList.valueOf(design.text01Color.intValue))
        }
        checkable.setOnCheckedChangeListener { _, _ -> listener.dismiss() }
    }

    /** Checks the option when it is the one with this id. */
    fun select(id: String) {
        if (option.id == id) checkable.setChecked(true)
    }

    fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }

    fun clear() {
        checkable.setChecked(false)
    }
}
