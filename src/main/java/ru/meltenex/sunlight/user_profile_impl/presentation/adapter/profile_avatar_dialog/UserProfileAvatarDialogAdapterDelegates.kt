/*
 * Builds an AdapterDelegate that shows each UserAvatarDialogAction as one option row in the avatar
 * dialog. The DSL calls inflateAvatarDialogMenuBinding to create a row's binding, then runs
 * bindAvatarDialogMenuItem once per new view holder. That step installs a click listener and a
 * bind callback. The bind callback sets the title on every bind, and a click passes the holder's
 * current item to the listener.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_avatar_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.profile.binding.UserProfileAvatarOptionBinding
import app.profile.avatar.AvatarDialogListener
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction

/**
 * Тип делегата для отображения опции в дилоге меню профиля
 */
private typealias DialogMenuDelegate = AdapterDelegate<List<UserAvatarDialogAction>>

/**
 * Делегат для отображения опции в дилоге меню профиля
 *
 * @param listener слушатель клика по опции
 */
internal fun avatarDialogMenuDelegate(
    listener: AvatarDialogListener
): DialogMenuDelegate =
    adapterDelegateViewBinding<UserAvatarDialogAction, UserAvatarDialogAction, UserProfileAvatarOptionBinding>(
        viewBinding = ::inflateAvatarDialogMenuBinding,
        on = { item, _, _ -> item is UserAvatarDialogAction },
        block = {
            bindAvatarDialogMenuItem(listener, this)
        },
        layoutInflater = { parent: ViewGroup ->
            LayoutInflater.from(parent.context)
        }
    )

/**
 * The parent only supplies layout params here. attachToRoot is false because RecyclerView attaches
 * item views itself.
 */
private fun inflateAvatarDialogMenuBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
): UserProfileAvatarOptionBinding {
    return UserProfileAvatarOptionBinding.inflate(
        layoutInflater,
        viewGroup,
        false
    )
}

private fun bindAvatarDialogMenuItem(
    listener: AvatarDialogListener,
    holder: AdapterDelegateViewBindingViewHolder<UserAvatarDialogAction, UserProfileAvatarOptionBinding>
) {
    // holder.item is read when the click happens, so a recycled holder reports the action it shows
    // now, not the one it was created for.
    holder.itemView.setOnClickListener { view ->
        onAvatarDialogMenuItemClicked(listener, holder, view)
    }
    holder.bind { list: List<Any> ->
        bindAvatarDialogMenuTitle(holder, list)
    }
}

private fun onAvatarDialogMenuItemClicked(
    listener: AvatarDialogListener,
    holder: AdapterDelegateViewBindingViewHolder<UserAvatarDialogAction, UserProfileAvatarOptionBinding>,
    view: View
) {
    listener.onAction(holder.item)
}

private fun bindAvatarDialogMenuTitle(
    holder: AdapterDelegateViewBindingViewHolder<UserAvatarDialogAction, UserProfileAvatarOptionBinding>,
    list: List<Any>
) {
    // The payload list is ignored, so any rebind, partial or full, redraws the whole title. The
    // binding root is itself the text view.
    holder.binding.root.setText(holder.getString(holder.item.titleRes))
}
