package ru.meltenex.sunlight.dating_form_impl.presentation.adapter.profile_avatar_dialog

import dating.DorsaToAvatarDialogListener
import dating.form.binding.AvatarOptionBinding
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction
import s7.a_2
import s7.adapterDelegateViewBinding

/**
 * Row delegate for DorsaToAvatarDialogAction items. The binding is inflated without attaching
 * to the parent because the adapter attaches the row itself.
 */
fun avatarDialogMenuDelegate(
    listener: DorsaToAvatarDialogListener
) = adapterDelegateViewBinding<DorsaToAvatarDialogAction, DorsaToAvatarDialogAction, AvatarOptionBinding>(
    { layoutInflater, viewGroup -> AvatarOptionBinding.inflate(layoutInflater, viewGroup, false) }
) {
    a.setOnClickListener { listener.handleAction(X()) }
    U { bindTitle() }
}

private fun a_2<DorsaToAvatarDialogAction, AvatarOptionBinding>.bindTitle() {
    V().root.text = Y(X().titleRes)
}
