/*
 * Builds an AdapterDelegate that shows each UserProfileAction as a button row in the profile menu
 * dialog. For each new view holder it installs a click listener, which passes the holder's current
 * item to onActionSelected, and a bind callback that styles the button. Each bind sets the icon,
 * the text colour and the title from the bound action, so a recycled row never keeps the previous
 * action's look.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_more_dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.profile.binding.UserProfileOptionBinding
import resources.ColorRes
import app.resources18.DrawableRes
import ru.meltenex.sunlight.extensions.setCompoundDrawables
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

/**
 * Тип делегата для отображения опции в дилоге меню профиля
 */
private typealias DialogMenuDelegate = AdapterDelegate<List<UserProfileAction>>

/**
 * Делегат для отображения опции в дилоге меню профиля
 *
 * @param onActionSelected клик по опции
 */
internal fun dialogMenuDelegate(
    onActionSelected: (UserProfileAction) -> Unit
): DialogMenuDelegate =
    adapterDelegateViewBinding<UserProfileAction, UserProfileAction, UserProfileOptionBinding>(
        ::inflateDialogMenuBinding,
        { item, _, _ -> item is UserProfileAction },
        block = {
            bindDialogMenuItem(onActionSelected, this)
        },
        layoutInflater = { parent: ViewGroup ->
            LayoutInflater.from(parent.context)
        }
    )

/**
 * attachToRoot is false because RecyclerView adds the row to its parent itself. The parent only
 * provides layout params.
 */
private fun inflateDialogMenuBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
): UserProfileOptionBinding {
    return UserProfileOptionBinding.inflate(
        layoutInflater,
        viewGroup,
        false
    )
}

private fun bindDialogMenuItem(
    function: (UserProfileAction) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<UserProfileAction, UserProfileOptionBinding>
) {
    // The item is read at click time, so the callback gets whatever action the recycled row
    // currently shows.
    holder.itemView.setOnClickListener { view ->
        onDialogMenuItemClicked(function, holder, view)
    }
    holder.bind { list: List<Any> ->
        bindDialogMenuItemContent(holder, list)
    }
}

private fun onDialogMenuItemClicked(
    function: (UserProfileAction) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<UserProfileAction, UserProfileOptionBinding>,
    view: View
) {
    function.invoke(holder.item)
}

private fun bindDialogMenuItemContent(
    holder: AdapterDelegateViewBindingViewHolder<UserProfileAction, UserProfileOptionBinding>,
    list: List<Any>
) {
    // All three setters run on every bind, including payload-only rebinds, since the payload list
    // is never inspected.
    val root: Button = holder.binding.root
    applyIcon(root, holder.item)
    applyTextColor(root, holder.item)
    root.setText(holder.getString(holder.item.titleRes))
}

private fun applyIcon(
    button: Button,
    action: UserProfileAction
) {
    // This when has no else branch, so it must cover every constant. Adding a UserProfileAction
    // constant fails to compile here until it gets an icon.
    val iconRes = when (action) {
        UserProfileAction.BLOCK_USER -> DrawableRes.user_profile__ic_block_user
        UserProfileAction.REPORT_USER -> DrawableRes.user_profile__ic_report
        UserProfileAction.UNBLOCK_USER -> DrawableRes.user_profile__ic_unblock_user
    }
    button.setCompoundDrawables(iconRes)
}

private fun applyTextColor(
    button: Button,
    action: UserProfileAction
) {
    // Only BLOCK_USER gets the red colour. For example, REPORT_USER or UNBLOCK_USER, and any
    // action added later, fall through else to brand_dating_white.
    val colorRes = when (action) {
        UserProfileAction.BLOCK_USER -> ColorRes.dating_red_400
        else -> ColorRes.brand_dating_white
    }
    // setTextColor needs a colour value, not a resource id, so ContextCompat resolves the resource
    // against the button's context.
    button.setTextColor(ContextCompat.getColor(button.context, colorRes))
}
