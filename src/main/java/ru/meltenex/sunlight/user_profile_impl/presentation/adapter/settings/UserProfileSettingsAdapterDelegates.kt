/*
 * Supplies the RecyclerView adapter delegates for the profile settings list, one public factory
 * per ProfileSettingsItem subtype, each pairing that subtype with a view-binding layout. Every
 * factory runs its init helper once per created view holder, and that helper registers a bind
 * callback that fills views from vh.item each time the adapter binds. Clicks and switch changes
 * are forwarded to the shared UserProfileSettingsListener. Only the dating row uses bind payloads
 * to do partial updates, and only the configuration row releases anything on recycle.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings

import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.profile.binding.ProfileSettingsVhConfigurationsBinding
import app.profile.binding.ProfileSettingsVhDatingBinding
import app.profile.binding.ProfileSettingsVhDeactivateBinding
import app.profile.binding.ProfileSettingsVhInfoBinding
import app.profile.binding.SettingsLogoutBinding

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ui.dating.initSwitch

import app.model.event.ProfileSettingsItem

import ui.profile.settings.UserProfileSettingsListener

import richtext.MarkupParser
import richtext.applyStyles

import ru.meltenex.sunlight.extensions.PhoneFormat
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.formatPhoneNumber
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.setVisibleIf

import settings.SettingsConfigurationsViewHolder

fun configurationDelegate(
    listener: UserProfileSettingsListener
): AdapterDelegate<List<ProfileSettingsItem>> =
    adapterDelegateViewBinding<ProfileSettingsItem.Configuration, ProfileSettingsItem, ProfileSettingsVhConfigurationsBinding>(
        { layoutInflater, root -> ProfileSettingsVhConfigurationsBinding.inflate(layoutInflater, root, false) }
    ) {
        // This block runs once per created view holder, not per bind, so anything set up here
        // lives as long as the holder does.
        initConfigurationDelegate(listener, this)
    }

private fun initConfigurationDelegate(
    listener: UserProfileSettingsListener,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Configuration, ProfileSettingsVhConfigurationsBinding>
) {
    // One SettingsConfigurationsViewHolder is made per RecyclerView holder and reused across
    // binds, so it must be unbound before reuse.
    val viewHolder = SettingsConfigurationsViewHolder(vh.binding)
    vh.bind {
        bindConfigurationPayload(viewHolder, vh, listener, it)
    }
    // Pairs with bind: each time the holder is recycled, unbind releases what the last bind
    // attached before the holder takes another item.
    vh.onViewRecycled {
        recycleConfigurationBinding(viewHolder)
    }
}

private fun bindConfigurationPayload(
    viewHolder: SettingsConfigurationsViewHolder,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Configuration, ProfileSettingsVhConfigurationsBinding>,
    listener: UserProfileSettingsListener,
    @Suppress("UNUSED_PARAMETER") payload: List<Any>,
) {
    // Payloads are ignored, so every bind, including partial change notifications, rebinds the
    // whole configuration row.
    viewHolder.bind(vh.item, listener)
}

private fun recycleConfigurationBinding(viewHolder: SettingsConfigurationsViewHolder) {
    viewHolder.unbind()
}

fun datingDelegate(
    listener: UserProfileSettingsListener
): AdapterDelegate<List<ProfileSettingsItem>> =
    adapterDelegateViewBinding<ProfileSettingsItem.Dating, ProfileSettingsItem, ProfileSettingsVhDatingBinding>(
        { layoutInflater, root -> ProfileSettingsVhDatingBinding.inflate(layoutInflater, root, false) }
    ) {
        initDatingDelegate(listener, this)
    }

private fun initDatingDelegate(
    listener: UserProfileSettingsListener,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Dating, ProfileSettingsVhDatingBinding>
) {
    vh.bind {
        bindDatingPayload(vh, listener, it)
    }
}

private fun bindDatingPayload(
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Dating, ProfileSettingsVhDatingBinding>,
    listener: UserProfileSettingsListener,
    payload: List<Any>,
) {
    // p is the payload list the binding code checks, both for being empty and for holding DATING.
    val p = payload.asListOrEmpty<Any>()
    // Пустой список payload — полная перепривязка элемента.
    if (p.isEmpty()) {
        val b = vh.binding
        val item = vh.item
        b.textViewTitle.text = item.title
        b.textViewDescription.text = item.description
        bindDatingSwitch(b, item, listener)
    }
    // A payload-only rebind with DATING refreshes just the switch and leaves title and description
    // as they are; a payload list without DATING updates nothing.
    if (p.contains(UserProfileSettingItemChangePayload.DATING)) {
        bindDatingSwitch(vh.binding, vh.item, listener)
    }
}

private fun bindDatingSwitch(
    binding: ProfileSettingsVhDatingBinding,
    item: ProfileSettingsItem.Dating,
    listener: UserProfileSettingsListener
) {
    // The switch is set up again on every bind, so its checked state comes from the current
    // item.isEnabled and its callback reports to the listener passed in.
    binding.composeView.initSwitch(item.isEnabled, onCheckedChange = {
        notifyDatingChanged(listener, it)
    })
}

private fun notifyDatingChanged(listener: UserProfileSettingsListener, isEnabled: Boolean) {
    // Only the new checked value is forwarded; the item itself is not changed here, so the list
    // shows the change when a new item is submitted.
    listener.onSwitchChanged(isChecked = isEnabled)
}

fun deactivateDelegate(
    listener: UserProfileSettingsListener
): AdapterDelegate<List<ProfileSettingsItem>> =
    adapterDelegateViewBinding<ProfileSettingsItem.SpacerItem, ProfileSettingsItem, ProfileSettingsVhDeactivateBinding>(
        { layoutInflater, root -> ProfileSettingsVhDeactivateBinding.inflate(layoutInflater, root, false) }
    ) {
        initDeactivateDelegate(listener, this)
    }

private fun initDeactivateDelegate(
    listener: UserProfileSettingsListener,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.SpacerItem, ProfileSettingsVhDeactivateBinding>
) {
    vh.bind {
        bindDeactivate(vh, listener, it)
    }
}

private fun bindDeactivate(
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.SpacerItem, ProfileSettingsVhDeactivateBinding>,
    listener: UserProfileSettingsListener,
    @Suppress("UNUSED_PARAMETER") payload: List<Any>,
) {
    val b = vh.binding
    // The label is set on every bind from a string resource, not taken from the item.
    b.button.text = vh.getString(resources.R.string.user_profile__deactivate)
    b.button.setOnClickListener {
        // A tap on the deactivate button calls listener.onRefreshRequested.
        onDeactivateClicked(listener, it)
    }
}

private fun onDeactivateClicked(listener: UserProfileSettingsListener, @Suppress("UNUSED_PARAMETER") view: View) {
    listener.onRefreshRequested()
}

fun infoDelegate(listener: UserProfileSettingsListener): AdapterDelegate<List<ProfileSettingsItem>> =
    adapterDelegateViewBinding<ProfileSettingsItem.Info, ProfileSettingsItem, ProfileSettingsVhInfoBinding>(
        { layoutInflater, root -> ProfileSettingsVhInfoBinding.inflate(layoutInflater, root, false) }
    ) {
        // The info row has no per-holder state; all work happens in bindInfo on each bind.
        initInfoDelegate(listener, this)
    }

private fun initInfoDelegate(
    listener: UserProfileSettingsListener,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Info, ProfileSettingsVhInfoBinding>
) {
    vh.bind {
        bindInfo(vh, listener, it)
    }
}

private fun bindInfo(
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Info, ProfileSettingsVhInfoBinding>,
    listener: UserProfileSettingsListener,
    @Suppress("UNUSED_PARAMETER") payload: List<Any>,
) {
    val b = vh.binding
    val item = vh.item
    b.textViewName.text = item.name
    // Phone and age each control whether their hint label and divider are shown, so an item with a
    // blank phone or age shows a shorter card.
    bindPhoneViews(b, item.phone)
    b.textViewGender.text = item.gender
    bindAgeViews(b, item.age)
    // The tap handler reads vh.item when the link is tapped, so it uses the item bound at that
    // moment, not a copy taken at bind time.
    setClickableLink(b.textViewHint, item.hint) {
        onInfoHintClicked(listener, vh)
    }
}

private fun onInfoHintClicked(
    listener: UserProfileSettingsListener,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.Info, ProfileSettingsVhInfoBinding>
) {
    listener.onMailToClicked(vh.item.mailToUrl)
}

fun logoutDelegate(
    listener: UserProfileSettingsListener
): AdapterDelegate<List<ProfileSettingsItem>> =
    adapterDelegateViewBinding<ProfileSettingsItem.LoadingItem, ProfileSettingsItem, SettingsLogoutBinding>(
        { layoutInflater, root -> SettingsLogoutBinding.inflate(layoutInflater, root, false) }
    ) {
        initLogoutDelegate(listener, this)
    }

private fun initLogoutDelegate(
    listener: UserProfileSettingsListener,
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.LoadingItem, SettingsLogoutBinding>
) {
    vh.bind {
        bindLogout(vh, listener, it)
    }
}

private fun bindLogout(
    vh: AdapterDelegateViewBindingViewHolder<ProfileSettingsItem.LoadingItem, SettingsLogoutBinding>,
    listener: UserProfileSettingsListener,
    @Suppress("UNUSED_PARAMETER") payload: List<Any>,
) {
    val b = vh.binding
    b.button.text = vh.getString(resources.R.string.user_profile__logout)
    b.button.setOnClickListener {
        // A tap on the logout button calls listener.onResetClicked.
        onLogoutClicked(listener, it)
    }
}

private fun onLogoutClicked(listener: UserProfileSettingsListener, @Suppress("UNUSED_PARAMETER") view: View) {
    listener.onResetClicked()
}

private fun setClickableLink(textView: TextView, text: String, onClick: () -> Unit) {
    // Without LinkMovementMethod the TextView passes no touches to the ClickableSpan and the link
    // cannot be clicked.
    textView.movementMethod = LinkMovementMethod.getInstance()
    // The markup in text is parsed and the given span is passed to applyStyles, so that call
    // decides which part of the text becomes clickable.
    textView.text = MarkupParser(text).applyStyles(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // The color is resolved from the TextView's context each time the span is drawn,
                // so it matches that view's current theme and resources.
                ds.color = textView.context.getColor(resources.R.color.dating_blue_500)
                // Turns off the underline that ClickableSpan draws by default, so the link shows
                // only as colored text.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                onClick()
            }
        },
    )
}

private fun bindAgeViews(binding: ProfileSettingsVhInfoBinding, ageText: String) {
    binding.textViewAge.text = ageText
    // isNotBlank treats whitespace as empty: an age of "  " hides the age hint, value and gender
    // divider, though the text is still set.
    binding.textViewHintAge.setVisibleIf { ageText.isNotBlank() }
    binding.textViewAge.setVisibleIf { ageText.isNotBlank() }
    binding.viewDividerGender.setVisibleIf { ageText.isNotBlank() }
}

private fun bindPhoneViews(binding: ProfileSettingsVhInfoBinding, phoneText: String) {
    // Formatting runs even for a blank phone; the result is not seen then, because the next lines
    // hide the phone views.
    binding.textViewPhone.text = phoneText.formatPhoneNumber(PhoneFormat.RussianPhoneFormat)
    binding.textViewHintPhone.setVisibleIf { phoneText.isNotBlank() }
    binding.textViewPhone.setVisibleIf { phoneText.isNotBlank() }
    // Visibility follows the raw phoneText, not the formatted result, so a non-blank number stays
    // shown even if formatting changes it.
    binding.viewDividerPhone.setVisibleIf { phoneText.isNotBlank() }
}
