/*
 * Binds the empty-avatar row: button text and icon come from the item. A click on the empty-avatar
 * image reports false to the avatar state listener, where the filled-avatar row reports true.
 */
package profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.action.ProfileItem
import app.profile.binding.ProfileEditAvatarEmptyBinding
import profile.edit.AvatarStateListener

class IconActionViewHolder(
    private val binding: ProfileEditAvatarEmptyBinding,
    private val delegate: AvatarStateListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfileItem.AvatarEmptyItem) = with(binding) {
        textViewEdit.text = item.buttonText
        imageViewIcon.setImageResource(item.iconResId)
        imageViewAvatarEmpty.setOnClickListener(::onClick)
    }

    private fun onClick(v: View) {
        delegate.onAvatarStateChanged(false)
    }
}
