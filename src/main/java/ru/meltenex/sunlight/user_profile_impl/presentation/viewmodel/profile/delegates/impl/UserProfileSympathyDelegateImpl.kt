/*
 * Handles like and unlike actions on a user profile and the popups that can follow them.
 * setReviewLike checks authorization, then whether the action is blocked, then either calls
 * setSympathy or launches a closure when a result key is given. setSympathy shows the expected
 * button state first, calls rateReview or unrateReview, and passes a successful model to
 * setStatus. On mutual sympathy, setStatus shows a match popup and swaps a hidden item for a chat
 * button. ProfileFlowHolder carries the channels and state flows shared with the owner, and popups
 * leave through two shared flows returned by the observe methods.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import app.analytics.events3.SympathyButtonClickEvent
import app.analytics10.AnalyticsMapper
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.model.screen.ViewItem
import app.model.selection.Profile
import app.profile.mapper.BloggerReviewMapper
import app.profile.mapper.ProfileSympathyStatusParser
import app.resources16.ColorResolver
import app.resources18.AppStrings
import app.sympathy2.SympathyLikeModel
import app.sympathy4.SympathyNavigator
import dispatchers.DispatchersProvider
import profile2.ReviewLikeHandler
import rating.AppRatingPopup
import review.data.ReviewRepository
import ru.meltenex.analytic.Analytics
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.user_profile_impl.domain.model.profile.ProfileSympathyStatus
import sympathy2.SympathyPopupModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * scope, used by every launch here, comes from BaseViewModelDelegate, which is built with
 * dispatchersProvider.
 */
class UserProfileSympathyDelegateImpl(
    internal val resourceProvider: ColorResolver,
    private val sessionInfoProvider: SessionInfoProvider,
    internal val sympathyInteractor: ReviewRepository,
    private val statusMapper: ProfileSympathyStatusParser,
    private val profileMatchSympathyMapper: BloggerReviewMapper,
    private val appRatingPopupMapper: AnalyticsMapper,
    private val sympathyLauncher: SympathyNavigator,
    internal val flowHolder: ProfileFlowHolder,
    internal val analytics: Analytics,
    dispatchersProvider: DispatchersProvider
) : BaseViewModelDelegate(dispatchersProvider), ReviewLikeHandler {

    /**
     * Created with no replay or buffer, so an emit with no collector is dropped and an emit with
     * collectors suspends until they take it.
     */
    internal val sympathyPopupChannel = MutableSharedFlow<SympathyPopupModel>()
    /**
     * Same instance as sympathyPopupChannel, returned by observeLikeResult.
     */
    private val sympathyPopupFlow: MutableSharedFlow<SympathyPopupModel> = sympathyPopupChannel
    internal val appRatingPopupChannel = MutableSharedFlow<AppRatingPopup>()
    private val appRatingPopupFlow: MutableSharedFlow<AppRatingPopup> = appRatingPopupChannel

    /**
     * Holds the state shared with the owning view model; this delegate reads the profile and
     * writes to every other member.
     */
    class ProfileFlowHolder(
        val errorChannel: Channel<String>,
        val authorizationChannel: Channel<String>,
        val profileFlow: MutableStateFlow<Profile?>,
        val profileStateFlow: MutableStateFlow<ProfileUiState>,
        val profileSympathyButtonStateFlow: MutableStateFlow<ProfileAction>
    )

    private companion object

    /**
     * Called before the network request, so the button shows the expected result while the request
     * runs.
     */
    internal suspend fun emitSympathyState(isLike: Boolean) {
        val sympathyState: ProfileAction = if (isLike) {
            ProfileAction.ShowButtons(ProfileSympathyStatus.YOUR_SYMPATHY)
        } else {
            ProfileAction.ShowButtons(ProfileSympathyStatus.SYMPATHY_CANCELED)
        }

        flowHolder.profileSympathyButtonStateFlow.emit(sympathyState)
    }

    /**
     * When the user is not authorized, block never runs and the resolved string goes to
     * authorizationChannel instead; otherwise block runs at once on the caller's thread.
     */
    private fun withAuthRequired(stringResId: Int, block: () -> Unit) {
        if (!sessionInfoProvider.isAuthorized()) {
            this.scope.launch {
                flowHolder.authorizationChannel.send(resourceProvider.getString(stringResId))
            }
        } else {
            block()
        }
    }

    /**
     * A missing profile or a null flag counts as not blocked; when blocked, the profile's
     * sympathyPopup is emitted if present.
     */
    private fun isSympathyBlocked(isLike: Boolean): Boolean {
        val likesBlocked = flowHolder.profileFlow.value?.likesBlocked
        val dislikesBlocked = flowHolder.profileFlow.value?.dislikesBlocked

        return if ((isLike && likesBlocked == true) || (!isLike && dislikesBlocked == true)) {
            flowHolder.profileFlow.value?.sympathyPopup?.let { popup ->
                scope.launch { sympathyPopupChannel.emit(popup) }
            }
            true
        } else {
            false
        }
    }

    private fun showSympathyRatingPopup(
        userId: String,
        data: SympathyLikeModel,
        appRatingPopup: AppRatingPopup?,
        reviewId: String?
    ) {
        // The avatar URL may be null when the profile or its image is missing; it is passed to the
        // mapper as is.
        val avatarUrl = flowHolder.profileFlow.value?.avatars?.getImage()?.url
        val matchSympathyPopup =
            profileMatchSympathyMapper.mapReview(
                data.popup,
                userId,
                avatarUrl,
                reviewId,
                "profile"
            )

        // When the mapper yields no popup, only the app rating popup is considered; otherwise that
        // popup is handed to the launched screen and is not emitted here.
        if (matchSympathyPopup != null) {
            sympathyLauncher.launchMatchSympathyActivityWithResult(
                belraTro = matchSympathyPopup,
                fromProfile = true,
                requestCode = 203,
                appRatingPopup = appRatingPopup
            )
        } else {
            checkShowAppRatingPopup(appRatingPopup)
        }
    }

    private fun checkShowAppRatingPopup(appRatingPopup: AppRatingPopup?) {
        if (appRatingPopup != null) {
            scope.launch {
                appRatingPopupChannel.emit(appRatingPopup)
            }
        }
    }

    private fun handleSympathyClick(
        isLike: Boolean,
        keyForResult: String?,
        userId: String,
        reviewId: String?,
        invokeForResult: (Boolean) -> Unit
    ) {
        // A blocked action changes no button state and sends no request.
        if (isSympathyBlocked(isLike)) return

        // A null or blank key, for example "" or "  ", sends the request directly; any other key
        // delegates to the closure with this delegate, isLike and the callback.
        if (keyForResult.isNullOrBlank()) {
            setSympathy(isLike, userId, reviewId)
        } else {
            scope.launch(block = UserProfileSympathyDelegateImplOnSympathyClickClosure1x1(this, isLike, invokeForResult))
        }
    }

    internal suspend fun setStatus(
        userId: String,
        data: SympathyLikeModel,
        reviewId: String?
    ) {
        // A null sympathy gives a null status, which is not MUTUAL_SYMPATHY and so takes the
        // early-return branch.
        val status = data.sympathy?.let { statusMapper.map(it) }
        val showRatingPopup = appRatingPopupMapper.mapResponse(
            data.appRatingPopup,
            SunlightAnalyticBlock.BLOGGER_PROFILE.blockName
        )

        // For YOUR_SYMPATHY, only the rating popup may show and the button keeps the state set
        // before the request; the item replacement below runs only for mutual sympathy.
        if (status != ProfileSympathyStatus.MUTUAL_SYMPATHY) {
            checkShowAppRatingPopup(showRatingPopup)
            return
        } else {
            showSympathyRatingPopup(userId, data, showRatingPopup, reviewId)
        }
        val newProfileItems = replaceSympathyItem(data)
        val newProfileState = flowHolder.profileStateFlow.value.copy(data = newProfileItems)
        // Idle is emitted before the new item list.
        flowHolder.profileSympathyButtonStateFlow.emit(ProfileAction.Idle)
        flowHolder.profileStateFlow.emit(newProfileState)
    }

    /**
     * Any exception in the block is logged and handled like an error response.
     */
    private fun setSympathy(isLike: Boolean, userId: String, reviewId: String?) {
        scope.launchWithCatch(
            `catch` = { throwable ->
                Logger2.logException("UserProfileSympathyDelegateImpl", throwable)
                showSympathyUpdateError()
            }
        ) {
            emitSympathyState(isLike)

            val response =
                if (isLike) {
                    sympathyInteractor.rateReview(userId, null)
                } else {
                    sympathyInteractor.unrateReview(userId, null)
                }
            when {
                // A success without data matches neither branch, so the button keeps the state set
                // before the request.
                response.data != null && response.status is Status.Success -> {
                    setStatus(userId, response.data!!, reviewId)
                    if (isLike) {
                        // Tracked only for likes, and only after setStatus returns.
                        analytics.track(SympathyButtonClickEvent(userId))
                    }
                }

                response.status is Status.Error -> showSympathyUpdateError()
            }
        }
    }

    internal suspend fun showSympathyUpdateError() {
        // Restores the button to the stored profile status, or WITHOUT_SYMPATHY when unknown.
        val status =
            flowHolder.profileFlow.value?.sympathyData?.status ?: ProfileSympathyStatus.WITHOUT_SYMPATHY

        flowHolder.errorChannel.send(resourceProvider.getString(AppStrings.user_profile__common_error_message))
        flowHolder.profileSympathyButtonStateFlow.emit(ProfileAction.ShowButtons(status))
    }

    /**
     * Only the first HiddenItem is replaced, so [Header, HiddenItem, HiddenItem] becomes [Header,
     * ChatButton, HiddenItem]; with none, an unchanged copy is returned. A missing label becomes
     * an empty string.
     */
    private fun replaceSympathyItem(data: SympathyLikeModel): MutableList<ViewItem> {
        val newItems = flowHolder.profileStateFlow.value.data.toMutableList()
        val item = ViewItem.ChatButton(data.sympathyButton?.label.orEmpty())
        val index: Int? = newItems.indexOfFirst { it is ViewItem.HiddenItem }.takeIf { it >= 0 }
        index?.let {
            newItems[it] = item
        }
        return newItems
    }

    /**
     * Entry point for like and unlike clicks; auth runs before the blocked check.
     */
    override fun setReviewLike(isLike: Boolean, userId: String, reviewId: String?, keyForResult: String?, invokeForResult: (Boolean) -> Unit) {
        withAuthRequired(AppStrings.user_profile__auth_dialog_sympathy_subtitle) {
            handleSympathyClick(isLike, keyForResult, userId, reviewId, invokeForResult)
        }
    }

    /**
     * Returns the mutable flow itself, so callers can emit into it as well as collect.
     */
    override fun observeReviewState(): MutableSharedFlow<AppRatingPopup> = appRatingPopupFlow

    override fun observeLikeResult(): MutableSharedFlow<SympathyPopupModel> = sympathyPopupFlow
}
