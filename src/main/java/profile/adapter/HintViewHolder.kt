/*
 * Binds an info profile item: title, an optional hint, and the value or else the placeholder. The
 * text is white when the value is non-blank and gray otherwise. Row taps pass the bound item to
 * the item click listener.
 */
package profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.action.ProfileItem
import app.profile.binding.ProfileEditInfoBinding
import profile.edit.ItemClickListener
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.extensions.setTextOrGone

class HintViewHolder(
    private val binding: ProfileEditInfoBinding,
    private val delegate: ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfileItem.InfoItem) {
        // The lambda captures this item, and each bind replaces the listener, so a recycled row
        // reports the item it currently shows.
        binding.root.setOnClickListener { onClick(item, it) }
        binding.textViewTitle.setText(item.title)
        binding.textViewHint.setTextOrGone(item.hint)
        binding.textViewDescription.setText(item.value.nullIfBlank() ?: item.placeHolder)

        if (item.value.nullIfBlank() != null) {
            binding.textViewDescription.setWhiteTextColor()
        } else {
            binding.textViewDescription.setGrayTextColor()
        }
    }

    private fun onClick(item: ProfileItem.InfoItem, v: View) {
        delegate.onItemClicked(item)
    }
}
