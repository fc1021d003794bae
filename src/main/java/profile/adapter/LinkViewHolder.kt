/*
 * Binds an interests item as a row showing its title and placeholder text. Tapping the row hands
 * the item's viewData to the listener's onPrimaryAction.
 */
package profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.action.ProfileItem
import app.profile.binding.ProfileEditInterestsBinding
import profile.edit.ViewDataListener

class LinkViewHolder(
    private val binding: ProfileEditInterestsBinding,
    private val delegate: ViewDataListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfileItem.InterestsItem) = with(binding) {
        textViewTitle.setText(item.title)
        textViewDescription.setText(item.placeHolder)
        root.setOnClickListener { onClick(item, it) }
    }

    private fun onClick(item: ProfileItem.InterestsItem, v: View) {
        delegate.onPrimaryAction(item.viewData)
    }
}
