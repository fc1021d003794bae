/*
 * Builds the list delegate for document rows in the profile settings list. initDocumentViewHolder
 * attaches the click listener once per new holder, and bindDocument only refreshes the title on
 * each bind. Because onDocumentClick reads viewHolder.item at tap time, that single listener
 * serves whichever document a reused row is showing. A tap passes that document's viewData to the
 * listener.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings.documents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.profile.binding.ProfileSettingsVhDocumentBinding
import app.documents.model.ProfileSettingsDocumentUiModel
import user.profile.documents.DocumentListener

fun documentDelegate(
    listener: DocumentListener
): AdapterDelegate<List<ProfileSettingsDocumentUiModel>> = adapterDelegateViewBinding<ProfileSettingsDocumentUiModel, ProfileSettingsDocumentUiModel, ProfileSettingsVhDocumentBinding>(
    viewBinding = ::inflateDocumentBinding,
    on = { item,_,_->
        item is ProfileSettingsDocumentUiModel
    },
    block = { initDocumentViewHolder(listener, this) }
)

private fun inflateDocumentBinding(
    layoutInflater: LayoutInflater,
    root:ViewGroup
): ProfileSettingsVhDocumentBinding {
    // Passing false leaves the row unattached so the RecyclerView can add it itself.
    return ProfileSettingsVhDocumentBinding.inflate(layoutInflater,root,false)
}

private fun initDocumentViewHolder(
    listener: DocumentListener,
    viewHolder: AdapterDelegateViewBindingViewHolder<ProfileSettingsDocumentUiModel, ProfileSettingsVhDocumentBinding>
) {
    // The listener is set here once rather than on every bind, so it must not capture an item.
    viewHolder.binding.root.setOnClickListener {
        onDocumentClick(listener,viewHolder,it)
    }
    viewHolder.bind {
        bindDocument(viewHolder, it)
    }
}

private fun onDocumentClick(
    listener: DocumentListener,
    viewHolder: AdapterDelegateViewBindingViewHolder<ProfileSettingsDocumentUiModel, ProfileSettingsVhDocumentBinding>,
    view: View
) {
    listener.onViewDataSelected(viewHolder.item.viewData)
}

private fun bindDocument(
    viewHolder: AdapterDelegateViewBindingViewHolder<ProfileSettingsDocumentUiModel, ProfileSettingsVhDocumentBinding>,
    payload: List<Any>
) {
    with(viewHolder.binding) {
        // The payload is ignored, so any partial update rewrites the whole title.
        textViewDescription.text = viewHolder.item.title
    }
}
