/*
 * Builds the list delegate that shows configuration entries in the profile settings list and
 * forwards taps on them. The library inflates each row with inflateConfigurationBinding and runs
 * initConfigurationViewHolder once per new holder to register a bind callback.
 * bindConfigurationItem then sets the text and click handler every time a row is bound or reused.
 * A tap sends the bound item's id and viewData to the listener.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.configurations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.profile.binding.ProfileSettingsVhConfigurationsItemBinding
import ui.profile.settings.UserProfileSettingsListener
import app.model.event.ProfileSettingsConfigurationUiModel

fun configurationItemDelegate(listener: UserProfileSettingsListener
): AdapterDelegate<List<ProfileSettingsConfigurationUiModel>> = adapterDelegateViewBinding<ProfileSettingsConfigurationUiModel, ProfileSettingsConfigurationUiModel, ProfileSettingsVhConfigurationsItemBinding>(
    viewBinding = ::inflateConfigurationBinding,
    on = { item,_,_->
        item is ProfileSettingsConfigurationUiModel
    },
    block = {initConfigurationViewHolder(listener,this)}
)

private fun inflateConfigurationBinding(
    layoutInflater: LayoutInflater,
    root:ViewGroup
): ProfileSettingsVhConfigurationsItemBinding {
    // Passing false leaves the row unattached so the RecyclerView can add it itself.
    return ProfileSettingsVhConfigurationsItemBinding.inflate(layoutInflater,root,false)
}

private fun initConfigurationViewHolder(
    listener: UserProfileSettingsListener,
    viewHolder: AdapterDelegateViewBindingViewHolder<ProfileSettingsConfigurationUiModel, ProfileSettingsVhConfigurationsItemBinding>
) = viewHolder.bind {
    bindConfigurationItem(viewHolder, listener, it)

}

private fun bindConfigurationItem(
    viewHolder: AdapterDelegateViewBindingViewHolder<ProfileSettingsConfigurationUiModel, ProfileSettingsVhConfigurationsItemBinding>,
    listener: UserProfileSettingsListener,
    payload: List<Any>
) {
    // The payload is ignored, so a partial update rebinds the whole row.
    with(viewHolder.binding) {
        textViewDescription.text = viewHolder.item.text
        // The handler is set again on each bind, and it reads viewHolder.item only when tapped, so
        // it reports the item shown at that moment.
        root.setOnClickListener {
            onConfigurationItemClick(listener, viewHolder, it)
        }
    }
}

private fun onConfigurationItemClick(
    listener: UserProfileSettingsListener,
    viewHolder: AdapterDelegateViewBindingViewHolder<ProfileSettingsConfigurationUiModel, ProfileSettingsVhConfigurationsItemBinding>,
    view: View
) {
    viewHolder.item.let {
        listener.onItemClicked(
            it.id,
            it.viewData
        )
    }
}
