/*
 * Backs a match screen: on creation it starts creating or joining a chat room with the matched
 * user, passes the model to the shared sympathy view model, loads the user's status and tracks a
 * swipe. Sending and the video chat action depend on chatRoomState: while the room is NONE or
 * ERROR the request is kept in pendingAction and inProgress is set, and onChatRoomStateChanged
 * runs it once the room is CREATED or drops it on ERROR. Sending finds the room id among stored
 * chats, runs the send block on the IO dispatcher, clears the draft, calls close() and posts a
 * notification. The screen reads results through LiveData fields, with one-shot fields for send
 * results, room errors and notifications.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatMessageSender
import app.chat.ChatMessagesStore
import app.chat.ChatSummaryGenerator
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.mvvm.livedata.SingleEventLiveData
import app.router.DefaultsHolder
import sympathy.match.SympathyMatchMessageNotificationData
import app.sympathy2.BelraTro
import app.resources16.ColorResolver
import app.ids.Strings
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import dalsario.MatchBottomSheet
import dalsario.BelraTroTracker
import sympathy.SympathyViewModel
import activities.service.ActivitiesRepository
import renrerel.model.RenreRelUserStatus
import app.userprofile.block.UserBlockNavigator
import app.user.model.UserInfoModel

/**
 * Members of MatchBottomSheet that the class does not declare are forwarded to
 * bottomSheetDelegate.
 */
class RenreRelMatchSympathyViewModel(
    private val belraTro: BelraTro,
    private val fromProfile: Boolean,
    sympathyInfoData: SympathyViewModel,
    bottomSheetDelegate: MatchBottomSheet,
    private val router: DefaultsHolder,
    private val videoChatLauncher: UserBlockNavigator,
    private val dispatchersProvider: DispatchersProvider,
    private val userStatusInteractor: ActivitiesRepository,
    private val videoChatGetRoomsInteractor: ChatMessagesStore,
    internal val chatSendMessageInteractor: ChatMessageSender,
    private val resourceProvider: ColorResolver,
    private val analyticsDelegateFactory: BelraTroTracker.Factory,
    private val videoChatRoomCreateOrJoinInteractor: ChatSummaryGenerator,
) : ViewModel(),
    MatchBottomSheet by bottomSheetDelegate {

    val sympathyFlow: Flow<BelraTro> =
        RenreRelMatchSympathyViewModelSpecialInlinedMapClosure(sympathyInfoData.state)

    private val _userStatus = MutableLiveData<RenreRelUserStatus?>()
    val userStatus = _userStatus as LiveData<RenreRelUserStatus?>

    /**
     * Starts as an empty string, so onSendCurrentMessage with nothing typed reaches
     * sendChatMessage with "" and nothing is sent.
     */
    private val _message = MutableLiveData<String>("")
    val message = _message as LiveData<String>

    /**
     * One-shot event; an empty string is posted when no room matches the user.
     */
    private val _messageSendResult = SingleEventLiveData<String>()
    val messageSendResult = _messageSendResult as LiveData<String>

    private val _roomError = SingleEventLiveData<Unit>()
    val roomError = _roomError as LiveData<Unit>

    // Set by the coroutine error handler, read by the screen's error dialog.
    internal val errorMessage = SingleEventLiveData<String>()

    private val _inProgress = MutableLiveData(false)
    val inProgress = _inProgress as LiveData<Boolean>

    private val _notification = SingleEventLiveData<SympathyMatchMessageNotificationData>()
    val notification = _notification as LiveData<SympathyMatchMessageNotificationData>

    /**
     * Holds at most one deferred request; a second deferral before the room is ready replaces the
     * first.
     */
    private var pendingAction: (() -> Unit)? = null

    private val errorHandler: CoroutineExceptionHandler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)
    /**
     * Runs on the main dispatcher because the room callbacks set _inProgress.value directly;
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(dispatchersProvider.main() + SupervisorJob() + errorHandler)
    /**
     * Lazy, so the tracker is first built during init, when trackSwiped runs.
     */
    private val tracker by lazy { analyticsDelegateFactory.create(belraTro) }

    private var chatRoomState = ChatRoomState.NONE

    /**
     * Room creation is started before any click can arrive, so a quick success leaves
     * chatRoomState CREATED and later sends run at once.
     */
    init {
        createOrJoinChatRoom(belraTro.userId)

        sympathyInfoData.updateBelraTro(belraTro)

        fetchUserStatus()
        tracker.trackSwiped()
    }

    fun errorMessage(): LiveData<String> = errorMessage

    fun setMessage(message: String?) {
        // setMessage(null) compares null with the current "" and so still posts "", which is
        // harmless.
        if (_message.value != message) {
            _message.postValue(message.orEmpty())
        }
    }

    fun onSendClick(message: String) {
        // A request is already waiting for the room, so further taps are ignored until
        // onChatRoomStateChanged clears inProgress.
        if (inProgress.value == true) {
            return
        }

        tracker.trackDismissed()

        // runOrDefer returns false only when the room is CREATED; the message is then sent
        // directly.
        if (!runOrDefer { sendChatMessage(message, true) }) {
            sendChatMessage(message, true)
        }
    }

    fun onSendCurrentMessage() {
        if (inProgress.value == true) {
            return
        }
        val message = _message.value ?: ""
        tracker.trackExpanded()

        if (!runOrDefer { sendChatMessage(message) }) {
            sendChatMessage(message)
        }
    }

    fun onBackClick() {
        tracker.trackClosed()
        router.close()
    }

    fun onActionClick() {
        if (inProgress.value == true) {
            return
        }
        tracker.trackOpened()

        // ERROR starts another creation attempt before waiting; NONE waits for the first attempt.
        // The stored lambda calls onActionClick again, which then finds CREATED and launches.
        when (chatRoomState) {
            ChatRoomState.ERROR -> {
                createOrJoinChatRoom(belraTro.userId)
                pendingAction = { onActionClick() }
                _inProgress.value = true
                return
            }

            ChatRoomState.NONE -> {
                pendingAction = { onActionClick() }
                _inProgress.value = true
                return
            }

            else -> Unit
        }

        videoChatLauncher.launch(
            roomId = null,
            userInfoModel = UserInfoModel(
                customerId = belraTro.userId,
                nickname = belraTro.userName,
                avatarUrl = null,
                isFriend = true
            ),
            shouldBackToChatActivities = false,
            fromProfile = fromProfile,
        )
        // Called after the video chat launch.
        router.finishChain()
    }

    private fun sendChatMessage(
        message: String,
        isEmoji: Boolean = false,
    ) {
        // Empty text is dropped without posting any result.
        if (message.isEmpty()) {
            return
        }

        // Runs in viewModelScope, not the private scope, but with the same error handler.
        viewModelScope.launch(errorHandler) {
            val roomId = getRoomId()
            // No stored chat matches the user, so an empty result is posted and the draft is kept.
            if (roomId == null) {
                _messageSendResult.postValue("")
            } else {
                withContext(
                    dispatchersProvider.io(),
                    RenreRelMatchSympathyViewModelSendMessageClosure1x1x1(
                        this@RenreRelMatchSympathyViewModel,
                        roomId,
                        message,
                        isEmoji
                    )
                )

                // The draft is cleared and close() is called only after the send block returns on
                // the IO dispatcher.
                finishSending()
                showNotification(roomId)
            }
        }
    }

    /**
     * On CREATED with no pending request only the state is stored.
     */
    private fun onChatRoomStateChanged(value: ChatRoomState) {
        chatRoomState = value

        if (value == ChatRoomState.ERROR) {
            _inProgress.value = false
            pendingAction = null
        } else if (value == ChatRoomState.CREATED && pendingAction != null) {
            // inProgress is cleared before invoking, so the guard in onActionClick or the send
            // methods lets the re-run through.
            _inProgress.value = false
            pendingAction?.invoke()
            pendingAction = null
        }
    }

    private fun showNotification(roomId: String) {
        _notification.setValue(SympathyMatchMessageNotificationData(
            resourceProvider.getFormattedString(
                Strings.sympathy__notification,
                belraTro.userName
            ),
            roomId = roomId,
            avatarUrl = belraTro.avatarImageUrl,
            fromProfile = fromProfile,
            analyticsBlock = belraTro.analyticsBlock
        ))
    }

    // Defers the action until the chat room is ready; returns true when it was deferred.
    private fun runOrDefer(action: () -> Unit): Boolean {
        // Deferral in the ERROR branch lasts until the new attempt ends; a second failure sets
        // ERROR again and discards the action.
        when (chatRoomState) {
            ChatRoomState.ERROR -> {
                createOrJoinChatRoom(belraTro.userId)
                pendingAction = action
                _inProgress.value = true

            }

            ChatRoomState.NONE -> {
                pendingAction = action
                _inProgress.value = true

            }

            else -> return false
        }

        return true
    }

    private fun finishSending() {
        setMessage(null)
        close()
    }

    private fun createOrJoinChatRoom(bloggerId: String) {
        // A failure sets ERROR, which clears inProgress and the pending action, and posts a
        // one-shot roomError; success sets CREATED.
        scope.launchWithCatch(
            catch = {
                Logger2.logVerbose("RenreRelMatchSympathyViewModel", "VideoChat room has not been created")
                onChatRoomStateChanged(ChatRoomState.ERROR)
                _roomError.postValue(Unit)
            }
        ) {
            videoChatRoomCreateOrJoinInteractor.generateSummary(bloggerId, SunlightAnalyticBlock.SYMPATHY)
            onChatRoomStateChanged(ChatRoomState.CREATED)
        }
    }

    /**
     * Returns the roomId of the first stored chat whose other participant is the matched user, or
     * null when messages is null or nothing matches.
     */
    private suspend fun getRoomId(): String? = withContext(dispatchersProvider.io()) {
        videoChatGetRoomsInteractor.messages?.find {
            it.otherUserCustomerId == belraTro.userId
        }?.roomId
    }

    private fun fetchUserStatus() {
        // Runs on the IO dispatcher, so the status is posted rather than set.
        viewModelScope.launch(dispatchersProvider.io()) {
            _userStatus.postValue(userStatusInteractor.loadByCustomerId(belraTro.userId))
        }
    }

    override fun onCleared() {
        // Only the private scope needs cancelling here; viewModelScope is cancelled by ViewModel.
        scope.cancel()
        super.onCleared()
    }

    interface RenreRelMatchSympathyViewModelProvider {
        /**
         * Builds a view model for a given match model and origin flag, which is passed on to the
         * video chat launch and notifications.
         */
        fun create(sympathyModel: BelraTro, fromProfile: Boolean): RenreRelMatchSympathyViewModel
    }

    /**
     * NONE until the first creation attempt ends; ERROR can move back to CREATED after a retry.
     */
    private enum class ChatRoomState {
        NONE,
        CREATED,
        ERROR
    }

    private companion object
}
