/*
 * Binds a form button model to its inflated text view, styles it from the form design and routes
 * clicks through a forwarder tied to this component.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import xyz.ixrenia.screenshot.applyButtonBackground
import xyz.ixrenia.screenshot.tintTextView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Button

class FormButton(
    button: Button,
    val pagesComponent: SurveyComponent,
) : FormComponent(button) {

    var layoutRes = LayoutIds.ux_form_button_layout
    var currentLayoutRes = layoutRes

    lateinit var mUxFormButton: AppCompatTextView

    val stateListener: ItemActionForwarder = ItemActionForwarder(this)
    val clickListener: ClickForwarder = ClickForwarder(this)

    override fun setEnabledState(enabled: Boolean) {
        mUxFormButton.setEnabled(!enabled)
    }

    fun bindView(view: View) {
        pagesComponent.buttonComponentBuilder()
            .build(formField(), view)
            .bind(this)

        val button = view.tintTextView(
            ResourceIds.uxFormButton,
            design().btnTextColor
        ) as AppCompatTextView

        val value = formField().text
        // A null label keeps whatever text the layout already holds.
        if (value != null) {
            button.text = value
        }

        button.applyButtonBackground(design())
        button.setOnClickListener(clickListener)

        // Assigned last, so calling setEnabledState before bindView throws, because the lateinit
        // field is still unset.
        mUxFormButton = button
    }
}
