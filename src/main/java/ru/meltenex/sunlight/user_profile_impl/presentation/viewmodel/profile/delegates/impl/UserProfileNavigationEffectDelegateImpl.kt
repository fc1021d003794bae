/*
 * Handles the profile screen's click actions using the latest profile snapshot from the shared
 * holder's StateFlow, and does nothing while that snapshot is null. Clicks either navigate through
 * the router or start a video chat; the video chat first needs an authorized session. Without one,
 * a dialog subtitle string is sent on the holder's authorization channel instead. ViewData passes
 * through a conflated channel that is exposed as a flow.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import app.model.selection.Profile
import app.navigation.contracts.NavigationScreen
import app.resources16.ColorResolver
import app.resources18.AppStrings
import app.router.DefaultsHolder
import app.userprofile.block.UserBlockNavigator
import dispatchers.DispatchersProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile2.ProfileInfoViewModel
import profile2.ProfileLoader
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.session.SessionInfoProvider
import userprofile.UserProfileScreens
import app.user.model.UserInfoModel

internal class UserProfileNavigationEffectDelegateImpl(
    private val userProfileDataDelegate: ProfileLoader,
    private val router: DefaultsHolder,
    private val resourceProvider: ColorResolver,
    private val sessionInfoProvider: SessionInfoProvider,
    private val videoChatLauncher: UserBlockNavigator,
    private val authLauncher: NavigationScreen,
    private val flowHolder: ProfileHolder,
    dispatchersProvider: DispatchersProvider,
) : BaseViewModelDelegate(dispatchersProvider),
    ProfileInfoViewModel {
    /**
     * Conflated, so only the newest ViewData waits for a collector; a value sent before collection
     * starts replaces any unread one.
     */
    private val viewDataChannel = Channel<ViewData>(Channel.CONFLATED)
    /**
     * A channel-backed flow: each value goes to a single collector, and once a value is received
     * it is not replayed.
     */
    private val viewDataFlow = viewDataChannel.receiveAsFlow()

    /**
     * Holds state shared with the owning view model: the profile snapshot it reads and the channel
     * it writes auth prompts into.
     */
    class ProfileHolder(
        val profileFlow: StateFlow<Profile?>,
        val authorizationChannel: Channel<String>,
    )

    override fun onOpenProfileClick() {
        val profile = flowHolder.profileFlow.value ?: return
        // A profile without analytics has no user id, so the click is ignored.
        val userId = profile.analytics?.userId ?: return
        router.navigateTo(UserProfileScreens.profileScreen(userId))
    }

    override fun onVideoChatClick() {
        val profile = flowHolder.profileFlow.value ?: return
        withAuthRequired(AppStrings.user_profile__auth_dialog_sympathy_subtitle) {
            launchVideoChat(profile)
        }
    }

    private fun launchVideoChat(profile: Profile) {
        videoChatLauncher.launch(
            roomId = null,
            userInfoModel = UserInfoModel(
                customerId = profile.analytics?.userId,
                nickname = profile.name,
                avatarUrl = profile.avatars?.getImage()?.url,
            ),
            shouldBackToChatActivities = false,
        )
    }

    override fun onOpenFriendsClick() {
        val profile = flowHolder.profileFlow.value ?: return
        val userId = profile.analytics?.userId ?: return
        router.navigateTo(UserProfileScreens.settingsScreen(userId))
    }

    override fun onVerificationClick(viewData: ViewData) {
        val profile = flowHolder.profileFlow.value ?: return
        val name = profile.analytics ?: return
        // When a result arrives under this key, the profile is reloaded with the same user id and
        // ownership flag.
        router.setResultListener(VERIFICATION_RESULT_KEY) {
            userProfileDataDelegate.loadProfile(name.userId, name.isOwn)
        }
        scope.launch {
            viewDataChannel.send(viewData)
        }
    }

    override fun observeViewData(): Flow<ViewData> = viewDataFlow

    override fun emitViewData(viewData: ViewData) {
        viewDataChannel.trySend(viewData)
    }

    /**
     * Runs the action only for authorized sessions; otherwise the action is dropped and the
     * resolved string is sent for the owner to show.
     */
    private fun withAuthRequired(stringResId: Int, action: () -> Unit) {
        if (!sessionInfoProvider.isAuthorized()) {
            scope.launch {
                flowHolder.authorizationChannel.send(
                    resourceProvider.getString(stringResId),
                )
            }
        } else {
            action()
        }
    }

    private companion object {
        private const val VERIFICATION_RESULT_KEY = "VERIFICATION_RESULT"
    }
}
