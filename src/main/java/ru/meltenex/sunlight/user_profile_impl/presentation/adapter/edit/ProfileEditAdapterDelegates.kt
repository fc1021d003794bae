/*
 * Builds the adapter delegates that turn each ProfileItem subtype of the profile edit screen into
 * a row, each backed by its own view binding. Every factory inflates its binding, matches items
 * with a type check on the list element, and in the setup block creates one helper view holder per
 * created row. That helper is then invoked from holder.bind on every rebind with the current item.
 * The listener given to each factory is handed to that helper, except in the avatars delegate,
 * which wires the click handlers itself.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit

import app.profile.binding.ProfileEditAvatarBinding
import app.profile.binding.ProfileEditAvatarEmptyBinding
import app.profile.binding.ProfileEditAvatarsBinding
import app.profile.binding.ProfileEditCityBinding
import app.profile.binding.ProfileEditInfoBinding
import app.profile.binding.ProfileEditInterestsBinding
import app.profile.binding.ProfilePersonalBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import profile.adapter.ActionViewHolder
import profile.adapter.AvatarViewHolder
import profile.adapter.HintViewHolder
import profile.adapter.IconActionViewHolder
import profile.adapter.LinkViewHolder
import profile.adapter.NavigationViewHolder
import profile.adapter.ProfileMediaViewHolder
import app.model.action.ProfileItem
import profile.edit.AvatarStateListener
import profile.edit.ItemClickListener
import profile.edit.ProfileEditRetryListener
import profile.edit.SecondaryActionListener
import profile.edit.ViewDataListener

/**
 * The setup block runs once per created view holder, so one AvatarViewHolder lives as long as its
 * row and is reused for every item recycled into it. The bind lambda reads holder.item fresh on
 * each call.
 */
fun profileEditAvatarDelegate(listener: AvatarStateListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpAvatarHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.AvatarItem, ProfileEditAvatarBinding>
    ) {
        val avatarHolder = AvatarViewHolder(holder.binding, listener)
        holder.bind { avatarHolder.bind(holder.item) }
    }

    // Inflation passes false for attaching to the parent because the RecyclerView adds the row
    // view itself. The type arguments are the handled subtype, the adapter's element type and the
    // binding.
    return adapterDelegateViewBinding<
        ProfileItem.AvatarItem,
        ProfileItem,
        ProfileEditAvatarBinding
        >(
            { layoutInflater, root -> ProfileEditAvatarBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.AvatarItem },
            block = { setUpAvatarHolder(this) }
        )
}

fun profileEditAvatarEmptyDelegate(listener: AvatarStateListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpAvatarEmptyHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.AvatarEmptyItem, ProfileEditAvatarEmptyBinding>
    ) {
        // An empty avatar slot is shown through IconActionViewHolder, which receives the same
        // AvatarStateListener type as the filled avatar row.
        val avatarEmptyHolder = IconActionViewHolder(holder.binding, listener)
        holder.bind { avatarEmptyHolder.bind(holder.item) }
    }

    return adapterDelegateViewBinding<
        ProfileItem.AvatarEmptyItem,
        ProfileItem,
        ProfileEditAvatarEmptyBinding
        >(
            { layoutInflater, root -> ProfileEditAvatarEmptyBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.AvatarEmptyItem },
            block = { setUpAvatarEmptyHolder(this) }
        )
}

fun profileEditAvatarsDelegate(listener: AvatarStateListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpAvatarsHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.AvatarsItem, ProfileEditAvatarsBinding>
    ) {
        // ProfileMediaViewHolder gets only the binding, so all user input for this row is wired in
        // the lines below.
        val avatarsHolder = ProfileMediaViewHolder(holder.binding)
        with(holder.binding) {
            // Click handlers are attached once per row but read holder.item when the click
            // happens, so they always see the item currently bound. The icon and its description
            // report the same value, so tapping either gives the same result. An empty cyraNexUrl
            // reports false, and any non-empty URL reports true.
            cyraNexIcon.setOnClickListener {
                listener.onAvatarPlaceholderChanged(holder.item.cyraNexUrl.isNotEmpty())
            }
            cyraNexDescription.setOnClickListener {
                listener.onAvatarPlaceholderChanged(holder.item.cyraNexUrl.isNotEmpty())
            }
            // The photo icon and its description both forward the bound item's hasAvatar flag as
            // it is, unlike the placeholder pair, which derives its flag from the URL.
            photoAvatarIcon.setOnClickListener {
                listener.onAvatarStateChanged(holder.item.hasAvatar)
            }
            photoAvatarDescription.setOnClickListener {
                listener.onAvatarStateChanged(holder.item.hasAvatar)
            }
            // 4 is the zoom resize mode
            holder.binding.cyraNexPlayerView.resizeMode = 4
        }
        // Listeners and the resize mode are set before any bind, so binding only refreshes content
        // and never re-registers handlers.
        holder.bind { avatarsHolder.bind(holder.item) }
    }

    return adapterDelegateViewBinding<
        ProfileItem.AvatarsItem,
        ProfileItem,
        ProfileEditAvatarsBinding
        >(
            { layoutInflater, root -> ProfileEditAvatarsBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.AvatarsItem },
            block = { setUpAvatarsHolder(this) }
        )
}

/**
 * The city row is drawn by ActionViewHolder, which receives the retry listener rather than an
 * avatar listener.
 */
fun profileEditCityDelegate(listener: ProfileEditRetryListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpCityHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.CityItem, ProfileEditCityBinding>
    ) {
        val cityHolder = ActionViewHolder(holder.binding, listener)
        holder.bind { cityHolder.bind(holder.item) }
    }

    return adapterDelegateViewBinding<
        ProfileItem.CityItem,
        ProfileItem,
        ProfileEditCityBinding
        >(
            { layoutInflater, root -> ProfileEditCityBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.CityItem },
            block = { setUpCityHolder(this) }
        )
}

/**
 * The info row uses HintViewHolder, created once per row and rebound with each InfoItem.
 */
fun profileEditInfoDelegate(listener: ItemClickListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpInfoHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.InfoItem, ProfileEditInfoBinding>
    ) {
        val infoHolder = HintViewHolder(holder.binding, listener)
        holder.bind { infoHolder.bind(holder.item) }
    }

    return adapterDelegateViewBinding<
        ProfileItem.InfoItem,
        ProfileItem,
        ProfileEditInfoBinding
        >(
            { layoutInflater, root -> ProfileEditInfoBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.InfoItem },
            block = { setUpInfoHolder(this) }
        )
}

/**
 * The interests row is rendered through LinkViewHolder, which receives the ViewDataListener.
 */
fun profileEditInterestsDelegate(listener: ViewDataListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpInterestsHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.InterestsItem, ProfileEditInterestsBinding>
    ) {
        val interestsHolder = LinkViewHolder(holder.binding, listener)
        holder.bind { interestsHolder.bind(holder.item) }
    }

    return adapterDelegateViewBinding<
        ProfileItem.InterestsItem,
        ProfileItem,
        ProfileEditInterestsBinding
        >(
            { layoutInflater, root -> ProfileEditInterestsBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.InterestsItem },
            block = { setUpInterestsHolder(this) }
        )
}

/**
 * The personal row inflates ProfilePersonalBinding rather than a ProfileEdit binding and drives it
 * with NavigationViewHolder and the secondary action listener.
 */
fun profileEditPersonalDelegate(listener: SecondaryActionListener): AdapterDelegate<List<ProfileItem>> {
    fun setUpPersonalHolder(
        holder: AdapterDelegateViewBindingViewHolder<ProfileItem.PersonalItem, ProfilePersonalBinding>
    ) {
        val personalHolder = NavigationViewHolder(holder.binding, listener)
        holder.bind { personalHolder.bind(holder.item) }
    }

    return adapterDelegateViewBinding<
        ProfileItem.PersonalItem,
        ProfileItem,
        ProfilePersonalBinding
        >(
            { layoutInflater, root -> ProfilePersonalBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is ProfileItem.PersonalItem },
            block = { setUpPersonalHolder(this) }
        )
}
