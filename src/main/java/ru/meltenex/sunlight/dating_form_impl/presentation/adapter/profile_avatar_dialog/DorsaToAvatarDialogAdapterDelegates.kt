package ru.meltenex.sunlight.dating_form_impl.presentation.adapter.profile_avatar_dialog

import dating.DorsaToAvatarDialogListener
import dating.form.binding.AvatarOptionBinding
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Row delegate for DorsaToAvatarDialogAction items. The binding is inflated without attaching
 * to the parent because the adapter attaches the row itself.
 */
fun avatarDialogMenuDelegate(
    listener: DorsaToAvatarDialogListener
) = adapterDelegateViewBinding<DorsaToAvatarDialogAction, DorsaToAvatarDialogAction, AvatarOptionBinding>(
    { layoutInflater, viewGroup -> AvatarOptionBinding.inflate(layoutInflater, viewGroup, false) }
) {
    itemView.setOnClickListener { listener.handleAction(item) }
    bind { bindTitle() }
}

private fun AdapterDelegateViewBindingViewHolder<DorsaToAvatarDialogAction, AvatarOptionBinding>.bindTitle() {
    binding.root.text = getString(item.titleRes)
}
