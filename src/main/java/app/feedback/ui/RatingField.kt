package app.feedback.ui

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldResult
import ru.ixrenia.sdk.api.network.entities.FieldType
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import xyz.ixrenia.screenshot.tintTextView

class RatingField(
    field: Field,
    private val pagesComponent: SurveyComponent,
) : FieldComponent(field) {

    override val defaultLayoutId = LayoutIds.ux_form_rating_layout
    override val result: FieldResult<*> = FieldResult<Any>(field.id, FieldType.RATING)
    /**
     * This is assigned only when field.ratingCount is non-null. Without it, getValues, applyValue,
     * setFieldVisible(false) and showWarning throw.
     */
    private lateinit var ratingWrapper: SliderFieldComponent
    override val layoutId = defaultLayoutId
    lateinit var errorTextView: AppCompatTextView

    val ratingListener = FieldProgressBinder(this)

    /**
     * Returns an empty array when no rating is selected.
     */
    override fun getValues(): Array<Int> {
        val value = ratingWrapper.getSelectedValue()
        return if (value != null) {
            arrayOf(value)
        } else {
            arrayOf()
        }
    }

    override fun getStringValues(): Array<String> {
        val value = ratingWrapper.getSelectedValue()
        return if (value != null) {
            arrayOf(value.toString())
        } else {
            arrayOf()
        }
    }

    /**
     * data must parse as an Int, or NumberFormatException is thrown.
     */
    override fun applyValue(data: String) {
        ratingWrapper.selectValue(data.toInt())
    }

    /**
     * The argument is ignored and the current selection is saved instead. Nothing is saved when no
     * rating is selected.
     */
    override fun saveValue(data: String) {
        val value = ratingWrapper.getSelectedValue()
        if (value != null) {
            super.saveValue(value.toString())
        }
    }

    override fun bindView(view: View) {
        // Injection runs before any view lookup below.
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)

        errorTextView = view.tintTextView(
            viewId = ResourceIds.uxFormRatingErrorTextView,
            colorType = design.errorColorPrimary,
        ) as AppCompatTextView

        val textView = view.tintTextView(
            viewId = ResourceIds.uxFormRatingTextView,
            colorType = design.text01Color
        )
        // The question text is hidden when the field has no value.
        if (field.value.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = field.value
        }

        view.tintTextView(
            viewId = ResourceIds.uxFormRatingWidgetNegativeTextView,
            colorType = design.text03Color
        ).text = field.messages?.negative

        view.tintTextView(
            viewId = ResourceIds.uxFormRatingWidgetPositiveTextView,
            colorType = design.text03Color
        ).text = field.messages?.positive

        // The rating widget is built only when a count is given.
        field.ratingCount?.let { ratingCount ->
            val ratingLayout = view.findViewById<LinearLayout>(ResourceIds.uxFormRatingLayout)
            ratingWrapper = SliderFieldComponent(ratingLayout, design, ratingListener, ratingCount)
        }
        // super runs after the wrapper exists, so base binding can rely on it.
        super.bindView(view)
    }

    /**
     * Hiding the field also clears the chosen rating.
     */
    override fun setFieldVisible(visible: Boolean) {
        super.setFieldVisible(visible)
        if (!visible) {
            ratingWrapper.reset()
        }
    }

    /**
     * The text is always set, but it is shown only while hasError() is true.
     */
    override fun showWarning(warning: String) {
        errorTextView.visibility = if (hasError()) View.VISIBLE else View.GONE
        errorTextView.text = warning
        ratingWrapper.setError(hasError())
    }
}
