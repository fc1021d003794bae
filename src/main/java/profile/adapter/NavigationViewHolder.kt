/*
 * Binds a personal item as a row showing its title and placeholder text. A tap forwards the item's
 * viewData to onSecondaryAction, as LinkViewHolder does with its own listener and callback.
 */
package profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.action.ProfileItem
import app.profile.binding.ProfilePersonalBinding
import profile.edit.SecondaryActionListener

class NavigationViewHolder(
    private val binding: ProfilePersonalBinding,
    private val delegate: SecondaryActionListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfileItem.PersonalItem) = with(binding) {
        textViewTitle.setText(item.title)
        textViewDescription.setText(item.placeHolder)
        root.setOnClickListener { onClick(item, it) }
    }

    private fun onClick(item: ProfileItem.PersonalItem, v: View) {
        delegate.onSecondaryAction(item.viewData)
    }
}
