/*
 * Runs the profile screen's "more" menu: it publishes menu options, turns a chosen action into
 * either a close event (for a report) or a block/unblock confirmation dialog, and runs the block
 * or unblock request. Menu options, dialog data and close events go out through three conflated
 * private channels exposed as flows. Shared results go through the channels and state flows in
 * FlowHolder. The dialog title reads profileFlow at the moment an action is picked. A request sets
 * the status in profileStateFlow and then either reports an error or asks for a profile refresh.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl

import app.model.screen.ProfileUiState
import app.model.selection.Profile
import app.resources16.StringProvider
import app.resources18.AppStrings
import app.ui.blocking.UserBlockingDialogData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import profile2.ProfileViewModel
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.BlockUserInteractor
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UnblockUserInteractor
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

internal class UserProfileMoreEffectDelegateImpl(
    private val sessionInfoProvider: SessionInfoProvider,
    private val resourceProvider: StringProvider,
    private val flowHolder: FlowHolder,
    private val blockUserInteractor: BlockUserInteractor,
    private val unblockUserInteractor: UnblockUserInteractor,
    dispatchersProvider: DispatchersProvider
) : BaseViewModelDelegate(dispatchersProvider), ProfileViewModel {

    /**
     * Holds the channels and state flows this delegate shares with its owner. Here they are only
     * sent to or emitted into, and only profileFlow and profileStateFlow are read, for their
     * current values.
     */
    class FlowHolder(
        val authorizationChannel: Channel<String>,
        val errorChannel: Channel<String>,
        val needRefreshProfileChannel: Channel<Unit>,
        val profileStateFlow: MutableStateFlow<ProfileUiState>,
        val profileFlow: MutableStateFlow<Profile?>
    )

    private companion object {
        private const val TAG = "UserProfileMoreEffectDelegateImpl"
    }

    /**
     * With CONFLATED each channel keeps only the latest value, so send never suspends. A menu
     * list, dialog or close event that has not been collected yet is replaced by a newer one
     * instead of being queued.
     */
    private val menuOptionsChannel = Channel<List<UserProfileAction>>(Channel.CONFLATED)
    private val blockDialogChannel = Channel<UserBlockingDialogData>(Channel.CONFLATED)
    private val successChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each value to a single collector, so two collectors of the same flow
     * would split the values between them.
     */
    private val menuOptionsFlow by lazy { menuOptionsChannel.receiveAsFlow() }
    private val blockDialogFlow by lazy { blockDialogChannel.receiveAsFlow() }
    private val successFlow by lazy { successChannel.receiveAsFlow() }

    override fun observeCloseEvents(): Flow<Unit> {
        return successFlow
    }

    override fun observeUiState(): Flow<UserBlockingDialogData> = blockDialogFlow

    override fun observeActions(): Flow<List<UserProfileAction>> = menuOptionsFlow

    /**
     * The action runs only when the session is authorized. Otherwise the auth dialog title is sent
     * on authorizationChannel and the action is dropped.
     */
    override fun onMoreActionSelected(action: UserProfileAction) {
        withAuthRequired(AppStrings.user_profile__auth_dialog_title) {
            handleProfileAction(action)
        }
    }

    /**
     * REPORT_USER always comes first. For example, isProfileBlocked = true gives [REPORT_USER,
     * UNBLOCK_USER] and false gives [REPORT_USER, BLOCK_USER].
     */
    override fun onMoreClick(isProfileBlocked: Boolean) {
        val dialogMenuOptions = listOf(
            UserProfileAction.REPORT_USER,
            if (isProfileBlocked) UserProfileAction.UNBLOCK_USER else UserProfileAction.BLOCK_USER
        )
        scope.launch {
            menuOptionsChannel.send(dialogMenuOptions)
        }
    }

    /**
     * Unlike onMoreActionSelected, this path makes no authorization check before it starts the
     * request.
     */
    override fun blockOrUnblockUser(userId: String, isBlocking: Boolean) {
        if (isBlocking) {
            blockUser(userId)
        } else {
            unblockUser(userId)
        }
    }

    /**
     * Every action other than REPORT_USER goes to the blocking branch, where only BLOCK_USER
     * counts as blocking. So UNBLOCK_USER opens the unblock dialog.
     */
    private fun handleProfileAction(action: UserProfileAction) {
        when (action) {
            UserProfileAction.REPORT_USER -> scope.launch {
                successChannel.send(Unit)
            }

            else ->
                handleBlockingAction(action == UserProfileAction.BLOCK_USER)
        }
    }

    private fun handleBlockingAction(isBlocking: Boolean) {
        val profile = flowHolder.profileFlow.value
        // With no profile loaded, the name is empty and the title is formatted with an empty
        // string.
        val name = profile?.name.orEmpty()
        // Only the title takes the user's name as a format argument. The message and button label
        // are fixed strings chosen by isBlocking.
        val title = resourceProvider.getFormattedString(
            if (isBlocking) {
                AppStrings.user_profile__user_block_dialog_title
            } else {
                AppStrings.user_profile__user_unblock_dialog_title
            },
            name
        )
        val message = resourceProvider.getString(
            if (isBlocking) {
                AppStrings.user_profile__user_block_dialog_message
            } else {
                AppStrings.user_profile__user_unblock_dialog_message
            }
        )
        val buttonLabel = resourceProvider.getString(
            if (isBlocking) {
                AppStrings.user_profile__block_user
            } else {
                AppStrings.user_profile__unblock_user
            }
        )
        // isBlocking travels inside the dialog data, so whoever confirms the dialog can tell which
        // request to run.
        val userBlockModel = UserBlockingDialogData(
            title = title,
            message = message,
            buttonLabel = buttonLabel,
            isBlocking = isBlocking
        )
        scope.launch {
            blockDialogChannel.send(userBlockModel)
        }
    }

    /**
     * If the session is not authorized, block is never run and the resolved stringResId text goes
     * to authorizationChannel instead.
     */
    private fun withAuthRequired(stringResId: Int, block: () -> Unit) {
        if (!sessionInfoProvider.isAuthorized()) {
            scope.launch {
                flowHolder.authorizationChannel.send(resourceProvider.getString(stringResId))
            }
        } else {
            block()
        }
    }

    private fun blockUser(userId: String) {
        executeRequest {
            blockUserInteractor(userId)
        }
    }

    private fun unblockUser(userId: String) {
        executeRequest {
            unblockUserInteractor(userId)
        }
    }

    /**
     * LOADING is emitted before the request and SUCCESS after it, whatever the returned status. If
     * the request throws, the catch block sends the generic error and SUCCESS is not emitted, so the state
     * can stay at LOADING.
     */
    private fun executeRequest(request: suspend () -> Status) {
        scope.launchWithCatch(
            `catch` = { throwable ->
                Logger.logException(TAG, throwable)
                flowHolder.errorChannel.send(
                    resourceProvider.getString(AppStrings.user_profile__common_error_message)
                )
            }
        ) {
            emitProfileUiState(status = ProfileUiStatus.LOADING)

            val status = request.invoke()
            when (status) {
                // Loading sends nothing and still falls through to the SUCCESS status below.
                Status.Loading -> {}
                is Status.Error ->
                    flowHolder.errorChannel.send(status.message ?: "")

                // Only Success asks the owner to refresh the profile. Errors leave the profile as
                // it was.
                Status.Success ->
                    flowHolder.needRefreshProfileChannel.send(Unit)
            }

            emitProfileUiState(status = ProfileUiStatus.SUCCESS)
        }
    }

    private suspend fun emitProfileUiState(status: ProfileUiStatus) {
        // Copies the current state and changes only status, so every other field keeps the value
        // it has at the moment of reading.
        flowHolder.profileStateFlow.emit(flowHolder.profileStateFlow.value.copy(status = status))
    }
}
