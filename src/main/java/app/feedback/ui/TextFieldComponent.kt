/*
 * Displays static header or text content in a form. It holds no answer, so both value readers
 * return empty arrays and its result is an EmptyResult. bindView picks the text view by field
 * type, makes it visible and sets field.value on it; other field types leave the layout unchanged.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.EmptyResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldType
import xyz.ixrenia.screenshot.tintTextView

class TextFieldComponent(
    field: Field,
    pagesComponent: SurveyComponent
) : FieldComponent(field) {


    private val pagesComponent: SurveyComponent = pagesComponent
    override var result: BaseResult = EmptyResult(field.id, FieldType.TEXT)
    override val defaultLayoutId: Int = R.layout.ux_form_text_layout
    override val layoutId: Int = defaultLayoutId


    override fun getValues(): Array<Int> = emptyArray()

    override fun getStringValues(): Array<String> = emptyArray()

    override fun bindView(view: View) {
        // Lets the field component builder wire this component's buttons before any text is shown.
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        // HEADER uses text01Color and TEXT uses text02Color; any other type shows neither view.
        when (field.type) {
            FieldType.HEADER -> {
                view.tintTextView(R.id.uxFormHeaderTextView, design.text01Color)
                    .apply {
                        visibility = View.VISIBLE
                        text = field.value
                    }
            }

            FieldType.TEXT -> {
                view.tintTextView(R.id.uxFormTextTextView, design.text02Color)
                    .apply {
                        visibility = View.VISIBLE
                        text = field.value
                    }
            }

            else -> {}
        }
        if (field.type == FieldType.TEXT) {
            (view.tintTextView(R.id.uxFormTextTextView, design.text02Color) as AppCompatTextView)
                .text = field.value
        }
    }
}
