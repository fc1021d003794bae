/*
 * A TextWatcher that, after each edit, trims the field text, passes it to the listener, and stores
 * it in the Height item currently bound to the holder. The two earlier callbacks do nothing.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.adapter

import android.text.Editable
import android.text.TextWatcher
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.dating.form.DorsaToField
import dorsato.presentation.DorsaToPersonalInfoListener
import kotlin.text.trim

class InputTextWatcher(
    private val holder: AdapterDelegateViewBindingViewHolder<DorsaToField, *>,
    private val listener: DorsaToPersonalInfoListener
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // The item is read when the callback fires, so it follows whatever item the recycled
        // holder is bound to at that moment.
        val item: DorsaToField.Height = holder.item as DorsaToField.Height
        // For example, "  180 " becomes "180" before it reaches the listener and the item.
        val text = editable.toString().trim()
        listener.onHeightChanged(text)
        item.value = text
    }
}
