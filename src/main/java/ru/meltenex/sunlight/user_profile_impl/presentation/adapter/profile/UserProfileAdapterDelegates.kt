/*
 * Renders the rows of a user profile list as adapter delegates, one factory per ViewItem subtype,
 * each pairing a type check in `on` with a view binding. Inside each `block`, work that does not
 * depend on the item runs once per view holder: setting click listeners and creating helpers such
 * as ProfileVideoController or ProfileAvatarHolder. Each `bind` pass then rewrites the views from
 * the holder's current item. Click handlers read `item` when the click happens, not when the
 * listener was set, and forward to the listener interfaces passed into the factory. Holders that
 * own a player listener or a controller free them in onViewRecycled.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.userprofile.ui.ProfileAvatarHolder
import app.profile.binding.AvatarBinding
import app.profile.binding.ChatButtonBinding
import databinding.ItemUserProfileChipBinding
import app.profile.binding.DatingStatusBinding
import app.profile.binding.DescriptionBinding
import app.profile.binding.DistanceBinding
import app.profile.binding.DividerBinding
import app.profile.binding.EditButtonBinding
import app.profile.binding.FormBinding
import app.profile.binding.LabelBinding
import app.profile.binding.LabelListBinding
import app.profile.binding.NameBinding
import app.profile.binding.PromoCodeBannerBinding
import app.profile.binding.UnblockButtonBinding
import app.profile.binding.VerificationBinding
import app.profile.binding.MyVideosBinding
import app.profile.binding.VideoEmptyBinding
import app.profile.binding.VideoBlockErrorBinding
import app.profile.binding.VideoBlockSkeletonBinding
import ui.views.setFormattedText
import profilecontract.ProfileActionsContract
import listeners.UnblockListener
import listeners.AvatarListener
import listeners.ProfileActionListener
import listeners.FormListener
import listeners.VideoActionListener
import app.model.screen.ViewItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import resources.R
import ru.meltenex.sunlight.extensions.flattenPayloads
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setBlank
import ru.meltenex.sunlight.extensions.setDebouncedClickListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setInvisible
import view.setPaddings
import ru.meltenex.sunlight.extensions.setRichText
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import video.ProfileVideoController

/**
 * Reads the holder's item at call time, so the badge check always uses the item from the latest
 * bind.
 */
private fun hasUnreadChat(delegate: AdapterDelegateViewBindingViewHolder<ViewItem.ChatButton, ChatButtonBinding>) =
    delegate.item.hasUnreadMessages

private fun onVerificationClick(
    delegate: AdapterDelegateViewBindingViewHolder<ViewItem.Verification, VerificationBinding>,
    verificationListener: ProfileActionListener,
    view: View
) {
    // The haptic tap fires on every click, including when the item is disabled, so a disabled card
    // still gives touch feedback but triggers no action.
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    // isDisabled is read from the current item, so a rebind that changes the flag takes effect
    // without setting the click listener again.
    if (!delegate.item.isDisabled) {
        verificationListener.onVerificationClick(delegate.item.viewData)
    }
}

private fun onVideoClick(clickListener: VideoActionListener) {
    clickListener.onVideoPreviewClick()
}

private fun onVideoEmptyClick(clickListener: VideoActionListener) {
    clickListener.onRecordVideoClick()
}

/**
 * The view argument is accepted but not read. Only the supplied callback runs.
 */
private fun onRetryClick(
        onRetryClick: () -> Unit,
        view: View
) {
    onRetryClick()
}

private fun onEditClick(clickListener: ProfileActionListener) {
    clickListener.onOpenProfileClick()
}

private fun onSettingsClick(clickListener: ProfileActionListener) {
    clickListener.onOpenFriendsClick()
}

/**
 * Passes the form item's navigationLabelType to the same FormListener entry point that single
 * labels use in onLabelClick.
 */
private fun onFormEditClick(
        formListener: FormListener,
        delegate: AdapterDelegateViewBindingViewHolder<ViewItem.Form, FormBinding>
) {
    formListener.handleClickOnLabel(delegate.item.navigationLabelType)
}

private fun onLabelClick(
        listener: FormListener,
        label: ViewItem.Label
) {
    listener.handleClickOnLabel(label.navigationLabelType)
}

private fun hideStatusImage(imageView: ImageView) = imageView.setInvisible()

/**
 * Runs from onViewAttachedToWindow in promoCodeBannerDelegate, so it reports the current banner
 * state through onPromoBannerShown each time the row's view is attached, including after it
 * scrolls back into view.
 */
private fun onPromoCodeBannerHidden(
    analyticsListener: ProfileActionsContract,
    delegate: AdapterDelegateViewBindingViewHolder<ViewItem.PromoCodeBanner, PromoCodeBannerBinding>
) {
    analyticsListener.onPromoBannerShown(delegate.item.state)
}

private fun onAvatarClick(
    delegate: AdapterDelegateViewBindingViewHolder<ViewItem.Avatar, AvatarBinding>,
    avatarListener: AvatarListener
) {
    // Only the user's own avatar reacts to a click. For other users the click is consumed and does
    // nothing.
    if (delegate.item.isOwn) {
        avatarListener.openUserScreen()
    }
}

/**
 * Binds a profile form section: a label, an edit icon shown only to the owner, and a chip for each
 * option string.
 */
fun formDelegate(listener: FormListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.Form, ViewItem, FormBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        FormBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.Form },
    block = {

        bind { payloads ->
            val binding = binding

            binding.labelView.text = item.label

            // For non-owners the icon is only hidden. No click listener is set in that branch, so
            // the owner's debounced listener from an earlier bind stays on the view but cannot be
            // seen.
            if (item.isOwn) {
                // Set inside bind, so every bind replaces the listener. The captured holder `this`
                // makes onFormEditClick read the item that is current when the click happens.
                binding.imageView.setDebouncedClickListener { onFormEditClick(listener, this) }
                binding.imageView.setImageDrawable(
                    if (item.options.isEmpty()) {
                        // With no options, the top padding is dp_6, the chip group is removed from
                        // layout and a plus icon is shown. With one or more options, the padding
                        // is dp_12, the group is shown and a pencil icon is used.
                        binding.root.setPaddings(top = context.resources.getDimension(R.dimen.dp_6).toInt())
                        binding.optionsGroup.setGone()
                        AppCompatResources.getDrawable(context, R.drawable.user_profile__ic_edit_plus)
                    } else {
                        binding.root.setPaddings(top = context.resources.getDimension(R.dimen.dp_12).toInt())
                        binding.optionsGroup.setVisible()
                        AppCompatResources.getDrawable(context, R.drawable.user_profile__ic_pencil_20dp)
                    }
                )
            } else {
                binding.imageView.setInvisible()
            }

            // Chips are inflated with attachToParent = true, so every pass appends to
            // optionsGroup. Clearing first keeps a repeated pass from stacking a second copy of
            // the options.
            binding.optionsGroup.run {
                removeAllViews()

                // Uses the options group's own context, the same context the chips are inflated
                // into.
                val inflater = LayoutInflater.from(context)
                item.options.forEach { option ->
                    val jobBinding = ItemUserProfileChipBinding.inflate(inflater, this, true)
                    jobBinding.root.setFormattedText(option)
                }
            }
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Rebuilds the whole label row on every bind: it clears the container, then inflates one
 * LabelBinding for each label, attaching each one directly to labelList.
 */
fun labelListDelegate(listener: FormListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.LabelList, ViewItem, LabelListBinding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            LabelListBinding.inflate(inflater, parent, false)
        },
        on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.LabelList },
        block = {
            bind {
                val binding = binding
                // The labels are attached at inflation, so without this clear a rebound or
                // recycled holder would keep the previous item's labels and add new ones after
                // them. An empty labels list leaves the row empty.
                binding.labelList.removeAllViews()

                item.labels.forEach { label ->
                    val placeholderBinding = LabelBinding.inflate(
                        LayoutInflater.from(binding.labelList.context),
                        binding.labelList,
                        true
                    )

                    // A blank placeholder means the label shows its plain value. Otherwise the
                    // placeholder is shown through setFormattedText, and the value is not
                    // displayed.
                    if (label.placeholder.isBlank()) {
                        placeholderBinding.placeholderView.text = label.value
                    } else {
                        placeholderBinding.placeholderView.setFormattedText(label.placeholder)
                    }

                    // Only labels marked isOwn get a click listener. Each new view holds its own
                    // label, because views are rebuilt on every bind.
                    if (label.isOwn) {
                        placeholderBinding.placeholderLayout.setDebouncedClickListener {
                            onLabelClick(listener, label)
                        }
                    } else {
                        placeholderBinding.placeholderView.setBlank()
                    }
                }
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) })

/**
 * The click listener is set once per holder and sends only onVideoChatClick, with no item data.
 */
fun chatButtonDelegate(listener: ProfileActionListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.ChatButton, ViewItem, ChatButtonBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        ChatButtonBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.ChatButton },
    block = {

        bind { payloads ->
            if (payloads.flattenPayloads().isEmpty()) {
                // Flattened payloads are empty only on a full bind, so a payload-driven partial
                // rebind leaves the label text as it was.
                binding.labelView.text = item.label
            }
            // Runs on every bind, partial or full, so a payload update can refresh the unread
            // badge without touching the label.
            binding.unreadBadge.setVisibleIf { hasUnreadChat(this) }
        }

        binding.root.setOnClickListener { listener.onVideoChatClick() }

    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * The click listener is set once in block, yet it still passes the current item's viewData,
 * because onVerificationClick reads `item` at click time.
 */
fun verificationDelegate(listener: ProfileActionListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.Verification, ViewItem, VerificationBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        VerificationBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.Verification },
    block = {
        val binding = binding

        binding.root.setOnClickListener { view ->
            onVerificationClick(this, listener, view)
        }

        bind { payloads ->

            binding.iconView.load(item.icon.url)

            // The arrow is visible unless the item asks for it to be hidden. It is set on every
            // bind so a reused holder does not keep the previous state.
            binding.arrowView.isVisible = !item.isArrowHidden

            binding.titleView.text = item.title

            binding.textView.setRichText(item.text)

            // item.background is applied as a single color for every view state through
            // ColorStateList.valueOf.
            binding.root.backgroundTintList = ColorStateList.valueOf(item.background)
        }

    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Shows a dating status label with an icon that is removed from layout if its image fails to load.
 */
fun datingStatusDelegate(): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.DatingStatus, ViewItem, DatingStatusBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        DatingStatusBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.DatingStatus },
    block = {
        bind { payloads ->

            binding.labelView.text = item.label
            binding.iconView.run {
                // An earlier load error calls setGone on this view, so visibility is restored
                // before each load. Without this, a recycled holder would keep the icon hidden
                // even for an item whose image loads.
                setVisible()
                load(
                    item.iconUrl
                ) {
                    addListeners(
                        errorAction = { setGone() }
                    )
                }
            }
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * The controller gets the holder's binding and a lambda for bindingAdapterPosition rather than a
 * fixed number, so it can read the holder's position whenever it needs it. The "show all" click
 * goes to onVideoPreviewClick.
 */
fun videoDelegate(listener: VideoActionListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.Video, ViewItem, MyVideosBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        MyVideosBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.Video },
    block = {
        val presenterAdapterHelper =
            ProfileVideoController(binding, { bindingAdapterPosition }, listener)

        binding.showAllView.setOnClickListener { onVideoClick(listener) }

        bind { payloads ->
            presenterAdapterHelper.bind(item)
        }

        onViewRecycled {
            // Frees the controller's resources when the holder is recycled. The controller is not
            // rebuilt, and the next bind reuses it.
            presenterAdapterHelper.release()
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * A click anywhere on the empty video block goes to onRecordVideoClick, and bind fills in the
 * title and message text.
 */
fun videoEmptyDelegate(listener: VideoActionListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.VideoEmpty, ViewItem, VideoEmptyBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        VideoEmptyBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.VideoEmpty },
    block = {
        binding.root.setOnClickListener {
            onVideoEmptyClick(listener)
        }

        bind { payloads ->
            val binding = binding
            binding.label.text = item.title

            binding.placeholder.text = item.message
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Renders ViewItem.LoadingItem with the video error layout. There is no bind step, so nothing here
 * reads item fields, and the refresh button only runs the supplied callback.
 */
fun videoErrorDelegate(onRefreshVideosClick: () -> Unit): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.LoadingItem, ViewItem, VideoBlockErrorBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        VideoBlockErrorBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.LoadingItem },
    block = {
        binding.refreshButton.setOnClickListener { view -> onRetryClick(onRefreshVideosClick, view) }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Renders ViewItem.SpacerItem with the video skeleton layout. block is empty, so nothing is bound.
 */
fun videoSkeletonDelegate(): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.SpacerItem, ViewItem, VideoBlockSkeletonBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        VideoBlockSkeletonBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.SpacerItem },
    block = {},
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)


/**
 * The edit frame opens the profile through onOpenProfileClick, and the settings frame calls
 * onOpenFriendsClick. Both listeners are set once per holder, and bind only refreshes the label
 * text.
 */
fun editButtonDelegate(listener: ProfileActionListener): AdapterDelegate<List<ViewItem>> =
        adapterDelegateViewBinding<ViewItem.EditButton, ViewItem, EditButtonBinding>(
                viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                        EditButtonBinding.inflate(inflater, parent, false)
                },
                on = { item: ViewItem, _: List<ViewItem>, _: Int ->
                        item is ViewItem.EditButton
                },
                block = {

                        binding.editFrame.setDebouncedClickListener { onEditClick(listener) }
                        binding.settingsFrame.setDebouncedClickListener { onSettingsClick(listener) }

                        bind { payloads ->
                                binding.labelView.text = item.label
                        }
                },
                layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )

fun avatarDelegate(playerContainer: PlayerContainer, listener: AvatarListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.Avatar, ViewItem, AvatarBinding>(
        viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
            AvatarBinding.inflate(inflater, parent, false)
        },
        on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.Avatar },
        block = {
            // The holder and the player listener are built once per view holder. The same
            // playerListener instance is passed to both player calls below: taken off first, so
            // that it is registered once.
            val avatarHolder = ProfileAvatarHolder(binding, playerContainer)
            val playerListener = AvatarPlayerListener(this, playerContainer, avatarHolder)

            binding.addAvatarLayout.setOnClickListener { onAvatarClick(
                    this,
                    listener
            ) }

            bind { payloads ->
                playerContainer.player.removeListener(playerListener)
                playerContainer.player.addListener(playerListener)
                // Binding the holder after the listener is attached means the listener is in place
                // by the time the holder shows the new item.
                avatarHolder.bind(item)
            }

            onViewRecycled {
                // Detaches this holder's listener from the shared player on recycle, so a holder
                // no longer on screen stops receiving player events. The holder's own resources
                // are released next.
                playerContainer.player.removeListener(playerListener)
                avatarHolder.release()
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

/**
 * The banner's click and attach events both feed analyticsListener. The banner view's state is
 * replaced from the item on every bind.
 */
fun promoCodeBannerDelegate(
    listener: ProfileActionListener,
    analyticsListener: ProfileActionsContract
): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.PromoCodeBanner, ViewItem, PromoCodeBannerBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        PromoCodeBannerBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.PromoCodeBanner },
    block = {
        binding.bannerView.onClick = {
            onPromoCodeBannerClick(analyticsListener, this, listener)
        }
        onViewAttachedToWindow { onPromoCodeBannerHidden(analyticsListener, this) }
        bind { payloads ->
            binding.bannerView.state = item.state
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

private fun onPromoCodeBannerClick(
    analyticsListener: ProfileActionsContract,
    delegate: AdapterDelegateViewBindingViewHolder<ViewItem.PromoCodeBanner, PromoCodeBannerBinding>,
    clickListener: ProfileActionListener
) {
    // The click is reported to analytics first. viewData is emitted only when it is non-null, so a
    // banner whose state has no viewData only records the click.
    analyticsListener.onPromoBannerClicked(delegate.item.state)
    delegate.item.state.viewData?.let(clickListener::emitViewData)
}

/**
 * The click always sends UserProfileAction.UNBLOCK_USER, whatever the item holds, and bind only
 * sets the label.
 */
fun unblockButtonDelegate(listener: UnblockListener): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.UnblockButton, ViewItem, UnblockButtonBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        UnblockButtonBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.UnblockButton },
    block = {
        binding.editFrame.setOnClickListener { listener.onMoreActionSelected(UserProfileAction.UNBLOCK_USER) }

        bind { payloads ->
            binding.labelView.text = item.label
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Renders ViewItem.HiddenItem with the divider layout and binds nothing.
 */
fun dividerDelegate(): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.HiddenItem, ViewItem, DividerBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        DividerBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.HiddenItem },
    block = {},
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun distanceDelegate(): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.Distance, ViewItem, DistanceBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        DistanceBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.Distance },
    block = {
        bind { payloads ->
            binding.labelView.text = item.label
            // A null or empty label makes the view INVISIBLE rather than GONE, so the row keeps
            // its height even with no distance to show.
            binding.labelView.isInvisible = item.label.isNullOrEmpty()
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Fills one expandable text view. Real text is white and collapses to 2 lines, while the
 * placeholder is gray and gets Integer.MAX_VALUE collapsed lines.
 */
fun descriptionDelegate(): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.Description, ViewItem, DescriptionBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        DescriptionBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.Description },
    block = {
        bind { payloads ->
            with(binding.root) {
                if (item.value.isEmpty()) {
                    collapsedLines = Integer.MAX_VALUE
                    setTextColor(context.getColor(R.color.silver_gray))
                    // With an empty value and a null placeholder, the view shows an empty string
                    // in gray.
                    originalText = item.placeholder ?: ""
                } else {
                    collapsedLines = 2
                    setTextColor(context.getColor(R.color.white))
                    originalText = item.value
                }
            }
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

/**
 * Binds the name row: name, age, a tinted status dot and an optional marker icon. Each one is
 * reset in both branches, so a recycled holder keeps nothing from its previous item.
 */
fun nameDelegate(): AdapterDelegate<List<ViewItem>> =
    adapterDelegateViewBinding<ViewItem.UserName, ViewItem, NameBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        NameBinding.inflate(inflater, parent, false)
    },
    on = { item: ViewItem, _: List<ViewItem>, _: Int -> item is ViewItem.UserName },
    block = {
        bind { payloads ->
            val binding = binding
            // The dot is INVISIBLE, keeping its space, whenever userStatus or its status is null.
            // The same null check chooses between the two branches below.
            binding.statusIcon.isInvisible = item.userStatus?.status == null
            if (item.userStatus?.status != null) {
                val color = AppCompatResources.getDrawable(context, R.drawable.user_profile__ic_status)
                    ?.let(DrawableCompat::wrap)
                    ?.apply {
                        // If colorHexCode is null, return@apply leaves the apply block early, so
                        // the wrapped drawable is still set as the background, just without a
                        // tint.
                        DrawableCompat.setTint(
                            this,
                            item.userStatus?.colorHexCode?.toInt() ?: return@apply
                        )
                    }
                binding.statusIcon.background = color
            } else {
                // Clears the drawable so a reused holder does not keep the previous user's status
                // dot behind the hidden view.
                binding.statusIcon.background = null
            }
            binding.nameView.text = item.name
            binding.ageView.text = item.age

            binding.authorIcon.run {
                // A null markerIconUrl hides the icon but keeps its space. Otherwise the icon is
                // made visible before loading, because an earlier load error may have hidden it.
                if (item.markerIconUrl == null) {
                    setInvisible()
                } else {
                    setVisible()
                    load(
                        item.markerIconUrl
                    ) {
                        // On a load error the icon is made INVISIBLE through hideStatusImage,
                        // matching the null-URL case, so the layout does not shift.
                        addListeners(errorAction = { hideStatusImage(this@run) })
                    }
                }
            }
        }
    },
    layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)
