/*
 * RecyclerView adapter for the profile screen. It hands each ViewItem subtype to its own delegate
 * and diffs each new item list through UserProfileDiffCallback. AsyncListDiffer computes that diff
 * off the main thread before it applies the changes. The single UserProfileListener is shared by
 * every delegate that reports user actions, while the analytics contract goes only to the
 * promo-code banner.
 */
package app.userprofile.ui

import app.model.screen.ViewItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import profilecontract.ProfileActionsContract
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.avatarDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.chatButtonDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.datingStatusDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.descriptionDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.dividerDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.distanceDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.editButtonDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.formDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.labelListDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.nameDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.promoCodeBannerDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.unblockButtonDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.verificationDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.videoDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.videoEmptyDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.videoErrorDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile.videoSkeletonDelegate

/**
 * playerContainer is given only to the avatar delegate, and onRefreshVideosClick only to the video
 * error delegate. A ViewItem subtype with no matching delegate here cannot be rendered.
 */
class UserProfileAdapter(
    listener: UserProfileListener,
    analyticsListener: ProfileActionsContract,
    playerContainer: PlayerContainer,
    onRefreshVideosClick: () -> Unit,
) : AsyncListDifferDelegationAdapter<ViewItem>(
    UserProfileDiffCallback(),
    dividerDelegate(),
    avatarDelegate(playerContainer, listener),
    datingStatusDelegate(),
    descriptionDelegate(),
    distanceDelegate(),
    editButtonDelegate(listener),
    promoCodeBannerDelegate(listener, analyticsListener),
    unblockButtonDelegate(listener),
    chatButtonDelegate(listener),
    labelListDelegate(listener),
    formDelegate(listener),
    nameDelegate(),
    verificationDelegate(listener),
    videoSkeletonDelegate(),
    videoDelegate(listener),
    videoEmptyDelegate(listener),
    videoErrorDelegate(onRefreshVideosClick),
)
