package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.content.res.ColorStateList
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.userprofile.ui.ProfileAvatarHolder
import databinding.ItemUserProfileAvatarBinding
import databinding.ItemUserProfileChatButtonBinding
import databinding.ItemUserProfileChipBinding
import databinding.ItemUserProfileDatingStatusBinding
import databinding.ItemUserProfileDescriptionBinding
import databinding.ItemUserProfileDistanceBinding
import databinding.ItemUserProfileDividerBinding
import databinding.ItemUserProfileEditButtonBinding
import databinding.ItemUserProfileFormBinding
import databinding.ItemUserProfileLabelBinding
import databinding.ItemUserProfileLabelListBinding
import databinding.ItemUserProfileNameBinding
import databinding.ItemUserProfilePromoCodeBannerBinding
import databinding.ItemUserProfileUnblockButtonBinding
import databinding.ItemUserProfileVerificationBinding
import databinding.ItemUserProfileVideoBinding
import databinding.ItemUserProfileVideoEmptyBinding
import databinding.ItemUserProfileVideoErrorBinding
import databinding.ItemUserProfileVideoSkeletonBinding
import formatting.setFormattedText
import listener.PromoCodeBannerAnalyticsListener
import listener.UserProfileActionListener
import listener.UserProfileAvatarListener
import listener.UserProfileClickListener
import listener.UserProfileFormListener
import listener.UserProfileVideoListener
import model.UserProfileItem
import r7.c_2
import resources.R
import ru.meltenex.sunlight.extensions.flattenPayloads
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setBlank
import ru.meltenex.sunlight.extensions.setDebouncedClickListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setInvisible
import ru.meltenex.sunlight.extensions.setPaddings
import ru.meltenex.sunlight.extensions.setRichText
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction
import s7.a_2
import s7.b_2
import video.ProfileVideoController

private fun hasUnreadChat(delegate: a_2<UserProfileItem.ChatButton, ItemUserProfileChatButtonBinding>) =
    delegate.X().hasUnread()

private fun onVerificationClick(
    delegate: a_2<UserProfileItem.Verification, ItemUserProfileVerificationBinding>,
    verificationListener: UserProfileClickListener,
    view: View
) {
    // Haptic feedback fires on every tap, including when the item is disabled. Only the listener
    // call is gated by isDisabled().
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    if (!delegate.X().isDisabled()) {
        verificationListener.onVerificationClick(delegate.X().viewData())
    }
}

private fun onVideoClick(clickListener: UserProfileVideoListener) {
    clickListener.onPlayVideoClick()
}

private fun onVideoEmptyClick(clickListener: UserProfileVideoListener) {
    clickListener.onAddVideoClick()
}

private fun onRetryClick(
        onRetryClick: () -> Unit,
        view: View
) {
    onRetryClick()
}

private fun onEditClick(clickListener: UserProfileClickListener) {
    clickListener.onEditProfileClick()
}

private fun onSettingsClick(clickListener: UserProfileClickListener) {
    clickListener.onSettingsClick()
}

private fun onFormEditClick(
        formListener: UserProfileFormListener,
        delegate: a_2<UserProfileItem.Form, ItemUserProfileFormBinding>
) {
    formListener.onEditFormClick(delegate.X().formType())
}

private fun onLabelClick(
        listener: UserProfileFormListener,
        label: UserProfileItem.Label
) {
    listener.onEditFormClick(label.navigationLabelType())
}

private fun hideStatusImage(imageView: ImageView) = imageView.setInvisible()

private fun onPromoCodeBannerHidden(
    analyticsListener: PromoCodeBannerAnalyticsListener,
    delegate: a_2<UserProfileItem.PromoCodeBanner, ItemUserProfilePromoCodeBannerBinding>
) {
    analyticsListener.trackPromoCodeBannerView(delegate.X().state())
}

private fun onAvatarClick(
    delegate: a_2<UserProfileItem.Avatar, ItemUserProfileAvatarBinding>,
    avatarListener: UserProfileAvatarListener
) {
    // Taps on someone else's avatar are ignored. Only the owner can add an avatar.
    if (delegate.X().isOwn()) {
        avatarListener.onAddAvatarClick()
    }
}

fun formDelegate(listener: UserProfileFormListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Form, UserProfileItem, ItemUserProfileFormBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileFormBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Form },
    {

        U { payloads ->
            val binding = V()

            binding.labelView.text = X().label()

            // Only the owner gets the edit icon and click handler. Others see it invisible, so it
            // still takes up space in the layout.
            if (X().isOwn()) {
                binding.imageViewEdit.setDebouncedClickListener { onFormEditClick(listener, this) }
                binding.imageViewEdit.setImageDrawable(
                    if (X().options().isEmpty()) {
                        binding.root.setPaddings(top = W().resources.getDimension(R.dimen.dp_6).toInt())
                        binding.layoutOptions.setGone()
                        j.a_2.b(W(), R.drawable.user_profile__ic_edit_plus)
                    } else {
                        binding.root.setPaddings(top = W().resources.getDimension(R.dimen.dp_12).toInt())
                        binding.layoutOptions.setVisible()
                        j.a_2.b(W(), R.drawable.user_profile__ic_pencil_20dp)
                    }
                )
            } else {
                binding.imageViewEdit.setInvisible()
            }

            // Chips are inflated with attachToParent = true, so every pass appends to
            // layoutOptions. Clearing first keeps a repeated pass from stacking a second copy of
            // the options.
            binding.layoutOptions.run {
                removeAllViews()

                val inflater = LayoutInflater.from(context)
                X().options().forEach { option ->
                    val jobBinding = ItemUserProfileChipBinding.inflate(inflater, this, true)
                    jobBinding.root.setFormattedText(option)
                }
            }
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun labelListDelegate(listener: UserProfileFormListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.LabelList, UserProfileItem, ItemUserProfileLabelListBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemUserProfileLabelListBinding.inflate(inflater, parent, false)
        },
        { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.LabelList },
        {
            U {
                val binding = V()
                // Label views are inflated with attachToParent = true. Clearing first keeps labels
                // from an earlier pass from building up.
                binding.labelList.removeAllViews()

                X().labels().forEach { label ->
                    val placeholderBinding = ItemUserProfileLabelBinding.inflate(
                        LayoutInflater.from(binding.labelList.context),
                        binding.labelList,
                        true
                    )

                    // A blank placeholder means the raw value is shown as plain text. Otherwise
                    // the formatted placeholder is shown instead of the value.
                    if (label.placeholder().isBlank()) {
                        placeholderBinding.textViewPlaceholder.text = label.value()
                    } else {
                        placeholderBinding.textViewPlaceholder.setFormattedText(label.placeholder())
                    }

                    // Only own labels are clickable and open the form editor for their navigation
                    // label type. Labels on other profiles get the blank styling from setBlank().
                    if (label.isOwn()) {
                        placeholderBinding.frameLayoutLabel.setDebouncedClickListener {
                            onLabelClick(listener, label)
                        }
                    } else {
                        placeholderBinding.textViewPlaceholder.setBlank()
                    }
                }
            }
        },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) })

fun chatButtonDelegate(listener: UserProfileClickListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.ChatButton, UserProfileItem, ItemUserProfileChatButtonBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileChatButtonBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.ChatButton },
    {

        U { payloads ->
            if (payloads.flattenPayloads().isEmpty()) {
                V().tvChat.text = X().label()
            }
            V().viewUnreadChatBadge.setVisibleIf { hasUnreadChat(this) }
        }

        // The click handler is set once, outside the per-item block. It does not depend on the
        // bound item.
        V().root.setOnClickListener { listener.onChatClick() }

    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun verificationDelegate(listener: UserProfileClickListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Verification, UserProfileItem, ItemUserProfileVerificationBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileVerificationBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Verification },
    {
        val binding = V()

        // The handler receives the delegate, not a captured item. The disabled check and
        // viewData() therefore read whatever item is current when the tap happens.
        binding.root.setOnClickListener { view ->
            onVerificationClick(this, listener, view)
        }

        U { payloads ->

            binding.imageViewIcon.load(X().icon().url)

            binding.imageViewArrow.isVisible = !X().isArrowHidden()

            binding.tvStatus.text = X().title()

            binding.textViewText.setRichText(X().text())

            // The card's background tint comes from the item's color value on every pass. A reused
            // view never keeps an earlier tint.
            binding.root.backgroundTintList = ColorStateList.valueOf(X().background())
        }

    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun datingStatusDelegate(): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.DatingStatus, UserProfileItem, ItemUserProfileDatingStatusBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileDatingStatusBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.DatingStatus },
    {
        U { payloads ->

            V().label.text = X().label()
            // The icon is made visible before each load, because a failed earlier load sets it to
            // gone. Without this, one failure would hide the icon for every later item bound to
            // this view.
            V().DatingStatusIcon.run {
                setVisible()
                load(
                    X().iconUrl()
                ) {
                    addListeners(
                        onFail = { setGone() }
                    )
                }
            }
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun videoDelegate(listener: UserProfileVideoListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Video, UserProfileItem, ItemUserProfileVideoBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileVideoBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Video },
    {
        // One controller is created per view holder and reused across binds. It is released in the
        // f0 block, so creation and release stay paired.
        val presenterAdapterHelper =
            ProfileVideoController(V(), { r() }, listener)

        // Play taps go straight to the listener. The controller is not involved in this click.
        V().playVideoButton.setOnClickListener { onVideoClick(listener) }

        U { payloads ->
            presenterAdapterHelper.bind(X())
        }

        f0 {
            presenterAdapterHelper.release()
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun videoEmptyDelegate(listener: UserProfileVideoListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.VideoEmpty, UserProfileItem, ItemUserProfileVideoEmptyBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileVideoEmptyBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.VideoEmpty },
    {
        V().root.setOnClickListener {
            onVideoEmptyClick(listener)
        }

        U { payloads ->
            val binding = V()
            binding.tvTitle.text = X().title()

            binding.tvSubtitle.text = X().subtitle()
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun videoErrorDelegate(onRefreshVideosClick: () -> Unit): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.VideoError, UserProfileItem, ItemUserProfileVideoErrorBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileVideoErrorBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.VideoError },
    {
        // The retry action is passed in as a lambda, so this row has no listener type of its own.
        V().refreshButton.setOnClickListener { view -> onRetryClick(onRefreshVideosClick, view) }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun videoSkeletonDelegate(): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.VideoSkeleton, UserProfileItem, ItemUserProfileVideoSkeletonBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileVideoSkeletonBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.VideoSkeleton },
    {},
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)


fun editButtonDelegate(listener: UserProfileClickListener): c_2<List<UserProfileItem>> =
        b_2<UserProfileItem.EditButton, UserProfileItem, ItemUserProfileEditButtonBinding>(
                { inflater: LayoutInflater, parent: ViewGroup ->
                        ItemUserProfileEditButtonBinding.inflate(inflater, parent, false)
                },
                { item: UserProfileItem, _: List<UserProfileItem>, _: Int ->
                        item is UserProfileItem.EditButton
                },
                {

                        // Edit and settings use debounced clicks, so rapid repeated taps are not
                        // delivered as separate events.
                        V().frameLayoutEdit.setDebouncedClickListener { onEditClick(listener) }
                        V().frameLayoutSettings.setDebouncedClickListener { onSettingsClick(listener) }

                        U { payloads ->
                                V().labelView.text = X().text()
                        }
                },
                { parent: ViewGroup -> LayoutInflater.from(parent.context) }
        )

fun avatarDelegate(playerContainer: PlayerContainer, listener: UserProfileAvatarListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Avatar, UserProfileItem, ItemUserProfileAvatarBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            ItemUserProfileAvatarBinding.inflate(inflater, parent, false)
        },
        { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Avatar },
        {
            // The holder and the player listener are built once per view holder. The same
            // playerListener instance is passed to both player calls below.
            val avatarHolder = ProfileAvatarHolder(V(), playerContainer)
            val playerListener = AvatarPlayerListener(this, playerContainer, avatarHolder)
            playerContainer.player.o(playerListener)
            playerContainer.player.X(playerListener)

            // The tap only has an effect on the user's own profile; see onAvatarClick.
            V().addAvatarLayout.setOnClickListener { onAvatarClick(
                    this,
                    listener
            ) }

            U { payloads ->
                avatarHolder.bind(X())
            }

            f0 { avatarHolder.release() }
        },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

fun promoCodeBannerDelegate(
    listener: UserProfileClickListener,
    analyticsListener: PromoCodeBannerAnalyticsListener
): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.PromoCodeBanner, UserProfileItem, ItemUserProfilePromoCodeBannerBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfilePromoCodeBannerBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.PromoCodeBanner },
    {
        V().bannerView.setOnClick {
            onPromoCodeBannerClick(analyticsListener, this, listener)
        }
        // Banner view analytics are reported from the current item's state inside the e0 block.
        e0 { onPromoCodeBannerHidden(analyticsListener, this) }
        U { payloads ->
            V().bannerView.setState(X().state())
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

private fun onPromoCodeBannerClick(
    analyticsListener: PromoCodeBannerAnalyticsListener,
    delegate: a_2<UserProfileItem.PromoCodeBanner, ItemUserProfilePromoCodeBannerBinding>,
    clickListener: UserProfileClickListener
) {
    // The click is always tracked. Navigation only happens when the state carries viewData, so a
    // null viewData gives tracking with no navigation.
    analyticsListener.trackPromoCodeBannerClick(delegate.X().state())
    delegate.X().state().viewData()?.let(clickListener::onPromoCodeClick)
}

fun unblockButtonDelegate(listener: UserProfileActionListener): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.UnblockButton, UserProfileItem, ItemUserProfileUnblockButtonBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileUnblockButtonBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.UnblockButton },
    {
        V().editFrame.setOnClickListener { listener.onAction(UserProfileAction.UNBLOCK_USER) }

        U { payloads ->
            V().labelView.text = X().label()
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun dividerDelegate(): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Divider, UserProfileItem, ItemUserProfileDividerBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileDividerBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Divider },
    {},
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun distanceDelegate(): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Distance, UserProfileItem, ItemUserProfileDistanceBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileDistanceBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Distance },
    {
        U { payloads ->
            V().tvDistance.text = X().distance()
            // A null or empty distance hides the text but keeps its space (invisible, not gone),
            // so the layout does not shift.
            V().tvDistance.isInvisible = X().distance().isNullOrEmpty()
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun descriptionDelegate(): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Description, UserProfileItem, ItemUserProfileDescriptionBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileDescriptionBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Description },
    {
        U { payloads ->
            with(V().root) {
                // An empty value shows the placeholder in silver gray with no line limit. A null
                // placeholder falls back to an empty string.
                if (X().value().isEmpty()) {
                    setCollapsedLines(Integer.MAX_VALUE)
                    setTextColor(context.getColor(R.color.silver_gray))
                    setOriginalText(X().placeholder() ?: "")
                } else {
                    // A real description is collapsed to 2 lines and shown in white. Both branches
                    // set the line limit and color, so a reused view never keeps the other mode's
                    // settings.
                    setCollapsedLines(2)
                    setTextColor(context.getColor(R.color.white))
                    setOriginalText(X().value())
                }
            }
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)

fun nameDelegate(): c_2<List<UserProfileItem>> =
    b_2<UserProfileItem.Name, UserProfileItem, ItemUserProfileNameBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        ItemUserProfileNameBinding.inflate(inflater, parent, false)
    },
    { item: UserProfileItem, _: List<UserProfileItem>, _: Int -> item is UserProfileItem.Name },
    {
        U { payloads ->
            val binding = V()
            // The icon is hidden exactly when there is no status, and the background below follows
            // the same check.
            binding.imageViewStatusIcon.isInvisible = X().userStatus()?.status() == null
            if (X().userStatus()?.status() != null) {
                val color = j.a_2.b(W(), R.drawable.user_profile__ic_status)
                    ?.let(DrawableCompat::wrap)
                    ?.apply {
                        // When color() is null, return@apply skips the tint, and the wrapped
                        // drawable is used untinted. The color is narrowed with toInt() before
                        // tinting.
                        DrawableCompat.setTint(
                            this,
                            X().userStatus()?.color()?.toInt() ?: return@apply
                        )
                    }
                binding.imageViewStatusIcon.background = color
            } else {
                // The background is cleared so a reused view does not keep the status drawable
                // from an earlier item.
                binding.imageViewStatusIcon.background = null
            }
            binding.nameView.text = X().name()
            binding.ageView.text = X().age()

            binding.authorIcon.run {
                // A null marker URL hides the icon up front. A failed load hides it through
                // hideStatusImage as well. In both cases it is invisible, so the name row keeps
                // its width.
                if (X().markerIconUrl() == null) {
                    setInvisible()
                } else {
                    // Visibility is restored before loading, because an earlier null URL or failed
                    // load left the icon invisible.
                    setVisible()
                    load(
                        X().markerIconUrl()
                    ) {
                        addListeners(onFail = { hideStatusImage(this@run) })
                    }
                }
            }
        }
    },
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
)
