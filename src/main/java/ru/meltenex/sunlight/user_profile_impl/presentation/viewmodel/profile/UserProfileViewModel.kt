/*
 * Backs a user profile screen for the user named by the launcher model, taking loading, events and
 * info behaviour from injected delegates through Kotlin interface delegation. Outgoing streams
 * come from the shared FlowHolder: channels are exposed with receiveAsFlow, so each element
 * reaches only one collector, while state and shared flows are exposed read-only. On creation it
 * loads the profile, tracks the open event and, for another user's profile, reloads whenever the
 * avatar state later changes. Likes and dislikes go through the sympathy delegate, whose callback
 * sends the result back through the router and then exits. Results from other screens arrive
 * through router listeners keyed by fixed strings and trigger reloads or refreshes.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events3.BloggerProfileOpenEvent
import userprofile.api.UserProfileApi
import navigation5.NavigationHandler
import profile2.ProfileEvents
import profile2.ProfileInfoViewModel
import profile2.ProfileLoader
import profile2.ProfileStateListener
import profile2.ProfileViewModel
import profile2.ReviewLikeHandler
import profilecontract.ProfileActionsContract
import profilecontract.ProfileSympathyListener
import app.userprofile.ui.UserProfileListener
import promo.banner.PromoCodeBannerState
import rating.AppRatingPopup
import app.di.registry.FeatureRegistry
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.model.screen.NavigationEvent
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.model.selection.ProfileEditTarget
import app.sympathy4.SympathyNavigator
import sympathy2.SympathyPopupModel
import app.userprofile.block.UserBlockNavigator
import userprofile.UserProfileLauncherModel
import userprofile.UserProfileScreens
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val userProfileLauncherModel: UserProfileLauncherModel,
    private val router: DefaultsHolder,
    private val profileDataDelegate: ProfileLoader,
    private val videosEffectDelegate: ProfileEvents,
    private val moreEffectDelegate: ProfileViewModel,
    private val navigationEffectDelegate: ProfileInfoViewModel,
    private val sympathyDelegate: ReviewLikeHandler,
    private val sympathyLauncher: SympathyNavigator,
    private val videoChatLauncher: UserBlockNavigator,
    private val userActivityLauncher: NavigationHandler,
    private val analytics: Analytics,
    private val profileAvatarStateProvider: ProfileAvatarStateProvider,
    private val analyticsDelegate: ProfileStateListener,
    profilePreferences: ProfilePreferences,
    private val flowHolder: FlowHolder,
) : ViewModel(),
    UserProfileListener,
    ProfileSympathyListener,
    ProfileActionsContract,
    ProfileLoader by profileDataDelegate,
    ProfileEvents by videosEffectDelegate,
    ProfileViewModel by moreEffectDelegate,
    ProfileInfoViewModel by navigationEffectDelegate,
    ProfileStateListener by analyticsDelegate {
    /**
     * Computed once at construction, so a later change of the current user id does not change this
     * flag or the choices made in init.
     */
    val isOwnProfile: Boolean = userProfileLauncherModel.userId == profilePreferences.currentUserId
    /**
     * receiveAsFlow hands each sent value to a single collector, so two collectors would split the
     * values between them instead of both getting every one.
     */
    val authorizationFlow: Flow<String> = flowHolder.authorizationChannel.receiveAsFlow()
    val errorFlow: Flow<String> = flowHolder.errorChannel.receiveAsFlow()
    val needRefreshProfileFlow: Flow<Unit> = flowHolder.needRefreshProfileChannel.receiveAsFlow()
    val needRefreshVideosFlow: Flow<Unit> = flowHolder.needRefreshVideosChannel.receiveAsFlow()
    val profileStateFlow: StateFlow<ProfileUiState> = flowHolder.profileStateFlow.asStateFlow()
    /**
     * Null like results are dropped, so collectors only ever see a real popup model.
     */
    val sympathyStatusFlow: Flow<SympathyPopupModel> = sympathyDelegate.observeLikeResult().filterNotNull()
    val sympathyResultsFlow: Flow<AppRatingPopup> = sympathyDelegate.observeReviewState()
    val showVideoDeleteSnackbarFlow: Flow<Boolean> = flowHolder.showVideoDeleteSnackbarChannel.receiveAsFlow()
    val profileSympathyButtonStateFlow: StateFlow<ProfileAction> =
        flowHolder.profileSympathyButtonStateFlow.asStateFlow()
    val uiEventFlow: SharedFlow<NavigationEvent> = flowHolder.mutableUiEventFlow.asSharedFlow()
    val profileBlockedFlow: StateFlow<Boolean> = flowHolder.profileBlockedFlow.asStateFlow()
    /**
     * The activities button shows while the loaded profile has an activities block, its badge
     * while that block has unread events.
     */
    val userActivitiesIconFlow: Flow<Boolean> = profileDataDelegate.observeUserActivities().map { it != null }
    /**
     * A missing activities block maps to false, the same as a block with no unread events; this
     * collects observeUserActivities separately from the icon flow above.
     */
    val unreadActivitiesFlow: Flow<Boolean> =
        profileDataDelegate.observeUserActivities().map { it?.hasUnreadEvents == true }
    /**
     * Runs in viewModelScope, so the subscription ends when the view model is cleared; it is only
     * started for profiles that are not the current user's.
     */
    private fun subscribeNotOwnProfileAvatarState() {
        viewModelScope.launch {
            profileAvatarStateProvider.observeAvatarState()
                // skip the current value, react only to later changes
                .drop(1)
                .onEach { reloadProfile() }
                .collect()
        }
    }

    /**
     * fromMainScreen carries isOwnProfile, so an own-profile open is reported as coming from the
     * main screen.
     */
    private fun trackProfileOpened() {
        analytics.track(
            BloggerProfileOpenEvent(
                bloggerId = userProfileLauncherModel.userId,
                reviewId = userProfileLauncherModel.reviewId,
                fromMainScreen = isOwnProfile
            )
        )
    }

    /**
     * With no keyForResult nothing happens: no result is sent and the screen is not exited.
     */
    private fun onSympathyChanged(isLike: Boolean) {
        userProfileLauncherModel.keyForResult?.let { key ->
            router.sendResult(key, isLike)
            hideProgress()
        }
    }

    /**
     * The navigation event is emitted first, then the listener for a changed dating form is
     * registered in the same coroutine.
     */
    private fun navByViewData(viewData: ViewData) {
        viewModelScope.launch {
            flowHolder.mutableUiEventFlow.emit(NavigationEvent.OpenScreenByViewData(viewData))
            router.setResultListener("DATING_FORM_IS_CHANGED") {
                onDorsaToUpdated()
            }
        }
    }

    /**
     * The delegate refresh runs before the refresh signal is sent, so collectors of
     * needRefreshProfileFlow react after the refresh call has returned.
     */
    private fun onDorsaToUpdated() {
        viewModelScope.launch {
            profileDataDelegate.refresh()
            flowHolder.needRefreshProfileChannel.send(Unit)
        }
    }

    /**
     * Only the city target and ViaViewData targets are handled; any other target, or ViaViewData
     * with null data, does nothing.
     */
    override fun handleClickOnLabel(type: ProfileEditTarget) {
        if (type == ProfileEditTarget.ToEditCity) {
            viewModelScope.launch {
                flowHolder.mutableUiEventFlow.emit(NavigationEvent.OpenCityDialog)
            }
        } else if (type is ProfileEditTarget.ViaViewData) {
            type.data?.let { navByViewData(it) }
        }
    }

    override fun openUserScreen() {
        router.navigateTo(UserProfileScreens.userScreen(userProfileLauncherModel.userId))
    }

    override fun onPromoBannerShown(state: PromoCodeBannerState) {
        analyticsDelegate.onStateShown(state)
    }

    override fun onPromoBannerClicked(state: PromoCodeBannerState) {
        analyticsDelegate.onStateHidden(state)
    }

    /**
     * Registers the listener before calling close on the launcher; whenever a result arrives under
     * this key the whole profile is reloaded.
     */
    fun subscribeToUnreadIndicator() {
        router.setResultListener("HIDE_UNREAD_EVENTS_INDICATOR") {
            reloadProfile()
        }
        userActivityLauncher.close()
    }

    /**
     * Uses the same user id and own-profile flag as the first load in init.
     */
    fun reloadProfile() {
        loadProfile(
            userId = userProfileLauncherModel.userId,
            isOwnProfile = isOwnProfile
        )
    }

    /**
     * Reloads the videos of this profile, not the profile itself; the skeleton is shown unless the
     * caller passes false.
     */
    fun reloadProfileWithSkeleton(showSkeleton: Boolean = true) {
        loadVideos(
            userProfileLauncherModel.userId,
            isOwnProfile,
            showSkeleton = showSkeleton,
        )
    }

    fun closeLastFragment() {
        videoChatLauncher.launch(
            null,
            null,
            false,
            bundleOf("CLOSE_LAST_FRAGMENT" to true),
            true
        )
    }

    fun showSympathyDialog(fragmentManager: FragmentManager, model: SympathyPopupModel) {
        sympathyLauncher.showSympathyDetails(fragmentManager, model)
    }

    /**
     * Exits the current screen through the router; onSympathyChanged calls this right after
     * sending the result.
     */
    fun hideProgress() {
        router.exit()
    }

    fun sendBackToSlResult() {
        router.sendResult("BACK_TO_SL_RESULT", Unit)
    }

    /**
     * Releases the feature registered under this user's id before the base class clears the view
     * model.
     */
    override fun onCleared() {
        FeatureRegistry.releaseFeature(
            key = UserProfileApi::class.java,
            featureIdentifier = userProfileLauncherModel.userId,
        )
        super.onCleared()
    }

    /**
     * Differs from requestDislike only in isLike; the callback's boolean goes to
     * onSympathyChanged, which forwards it to the router when a result key exists.
     */
    override fun requestLike() {
        sympathyDelegate.setReviewLike(
            isLike = true,
            userId = userProfileLauncherModel.userId,
            reviewId = userProfileLauncherModel.reviewId,
            keyForResult = userProfileLauncherModel.keyForResult,
        ) {
            onSympathyChanged(it)
        }
    }

    override fun requestDislike() {
        sympathyDelegate.setReviewLike(
            isLike = false,
            userId = userProfileLauncherModel.userId,
            reviewId = userProfileLauncherModel.reviewId,
            keyForResult = userProfileLauncherModel.keyForResult,
        ) {
            onSympathyChanged(it)
        }
    }

    /**
     * Placed after every property, so isOwnProfile and all flows are already initialized when the
     * first load and the tracking run; moving it above them would read isOwnProfile as false.
     */
    init {
        loadProfile(userProfileLauncherModel.userId, isOwnProfile)
        trackProfileOpened()
        if (!isOwnProfile) {
            subscribeNotOwnProfileAvatarState()
        }
    }

    /**
     * Groups the mutable sources behind the public flows; the view model itself writes to
     * mutableUiEventFlow and needRefreshProfileChannel, and exposes the rest only as read-only
     * views.
     */
    class FlowHolder(
        val errorChannel: Channel<String>,
        val authorizationChannel: Channel<String>,
        val needRefreshProfileChannel: Channel<Unit>,
        val needRefreshVideosChannel: Channel<Unit>,
        val profileBlockedFlow: MutableStateFlow<Boolean>,
        val showVideoDeleteSnackbarChannel: Channel<Boolean>,
        val profileStateFlow: MutableStateFlow<ProfileUiState>,
        val profileSympathyButtonStateFlow: MutableStateFlow<ProfileAction>,
        val mutableUiEventFlow: MutableSharedFlow<NavigationEvent>,
    )

    /**
     * Takes only the launcher model; the remaining constructor dependencies are not part of this
     * signature.
     */
    interface Factory {
        fun create(
            userProfileLauncherModel: UserProfileLauncherModel,
        ): UserProfileViewModel
    }

    private companion object
}
