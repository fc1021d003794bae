/*
 * Binds a city profile item into a list row: title, an optional hint, and the value or else the
 * placeholder. The text is white when a value is set and gray when it is not. Tapping the row
 * calls the listener's onRetry, which gets no item.
 */
package profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.action.ProfileItem
import app.profile.binding.ProfileEditCityBinding
import profile.edit.ProfileEditRetryListener
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.extensions.setTextOrGone

class ActionViewHolder(
    private val binding: ProfileEditCityBinding,
    private val delegate: ProfileEditRetryListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfileItem.CityItem) = with(binding) {
        root.setOnClickListener(::onClick)

        textViewTitle.setText(item.title)
        textViewHint.setTextOrGone(item.hint)
        // A blank or whitespace-only value counts as unset, so the placeholder shows instead.
        textViewDescription.setText(item.value.nullIfBlank() ?: item.placeHolder)

        if (item.value.nullIfBlank() != null) {
            textViewDescription.setWhiteTextColor()
        } else {
            textViewDescription.setGrayTextColor()
        }
    }

    private fun onClick(v: View) {
        delegate.onRetry()
    }
}
