package app.feedback.ui

import android.view.View
import ru.ixrenia.sdk.api.network.entities.Button
import ru.ixrenia.sdk.api.network.entities.Design

/**
 * Base of a page button bound to its inflated view; the button component injects its listener (the page
 * flow), view and design.
 */
abstract class FormComponent(val button: Button) {
    lateinit var listener: ScreenListener
    lateinit var view: View
    lateinit var design: Design

    fun formField(): Button = button

    fun design(): Design = design

    abstract fun setEnabledState(enabled: Boolean)

    fun setEnabled(enabled: Boolean) {
        setEnabledState(enabled)
    }

    fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isVisible(): Boolean = view.visibility == View.VISIBLE
}
