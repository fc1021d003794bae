/*
 * Shows a survey page's picture field: it loads the image from the field's value into the layout's
 * image view and asks for no input. Its result is empty and both value arrays are empty, so there
 * is never an answer to read back.
 */
package app.feedback.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import com.squareup.picasso.Picasso
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.EmptyResult
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.FieldType

/** Image field: shows the picture at the field's address; it asks nothing. */
class ImageFieldWidget(field: Field, val pagesComponent: SurveyComponent) : FieldComponent(field) {

    /**
     * EmptyResult holds only the field id and the IMAGE type; nothing in this class ever sets a
     * value on it.
     */
    override val result: BaseResult = EmptyResult(field.id, FieldType.IMAGE)
    override val defaultLayoutId: Int = LayoutIds.ux_form_image_layout
    override val layoutId: Int = defaultLayoutId

    override fun getValues(): Array<Int> = emptyArray()

    override fun getStringValues(): Array<String> = emptyArray()

    override fun bindView(view: View) {
        // Injection runs before the image is loaded and before super.bindView, so the component is
        // set up by then.
        pagesComponent.fieldComponentBuilder().build(field, view).injectButtons(this)
        val imageView = view.findViewById<AppCompatImageView>(ResourceIds.uxFormImageView)
        // A null or empty value skips the Picasso load, so the image view stays as the layout
        // leaves it.
        if (!field.value.isNullOrEmpty()) Picasso.get().load(field.value).into(imageView)
        super.bindView(view)
    }
}
