package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.feedback.core.applyButtonBackground
import app.feedback.core.tintTextView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import ru.ixrenia.sdk.api.network.entities.Button

class FormButton(
    button: Button,
    pagesComponent: SdkComponentImpl.PagesComponentImpl,
) : FormComponent(button) {
    val pagesComponent: PagesComponent = pagesComponent

    var layoutRes = LayoutIds.ux_form_button_layout
    var currentLayoutRes = layoutRes

    lateinit var mUxFormButton: AppCompatTextView

    val stateListener: ItemActionForwarder = ItemActionForwarder(this)
    val clickListener: ClickForwarder = ClickForwarder(this)

    override fun setEnabledState(enabled: Boolean) {
        // The view is enabled exactly when enabled is false.
        mUxFormButton.setEnabled(!enabled)
    }

    /**
     * Injection must run first, since formField() and design() are read right after it.
     */
    fun bindView(view: View) {
        (pagesComponent as SdkComponentImpl.PagesComponentImpl).fieldComponentBuilder()
            .create(formField(), view)
            .inject(this)

        val button = tintTextView(
            view,
            ResourceIds.uxFormButton,
            design().btnTextColor
        ) as AppCompatTextView

        val value = formField().value
        // A null value keeps the text from the layout.
        if (value != null) {
            button.text = value
        }

        applyButtonBackground(button, design())
        button.setOnClickListener(clickListener)

        // mUxFormButton is only set here, so setEnabledState must not be called before bindView.
        mUxFormButton = button
    }
}
