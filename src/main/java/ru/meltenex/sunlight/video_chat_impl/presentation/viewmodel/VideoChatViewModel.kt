/*
 * Runs one video chat screen. It resolves a room id (given, or fetched or created from the user's
 * customerId), turns it into a room model, and exposes the timeline, user info, status,
 * icebreaker, loading, offline and UI-state streams, plus one-shot LiveData events. Data runs
 * roomIdFlow → chatRoomModel, whose onEach updates user info, status, message store binding,
 * loading and uiState. Messages from the store are mapped into timeline. Click handlers then
 * rewrite timeline through transformTimelineItem by copying VideoMessage flags. The init block
 * comes after every property, so its coroutines see initialized state.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import analytics.event2.NotificationBannerClickEvent as PlayShareButtonClickEvent
import analytics.event2.NotificationBannerCloseClickEvent as PlayShareHintCloseEvent
import analytics.event2.NotificationOnClickEvent as PlayShareHintHiddenEvent
import analytics.event2.NotificationBannerViewEvent as PlayShareHintShownEvent
import analytics.event2.ChatTextMsgSendButtonClickEvent as SendMessageClickEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import mediacache.MediaCacheProvider as SimpleCacheProvider
import videochat.messages.adapter.VideoChatMessageListener
import chat.message.ChatMessage
import chat.message.ChatMessage.ContentMessage
import chat.message.ChatMessage.ContentMessage.VideoMessage
import chat.screens.VideoChatModel
import dispatchers.DispatchersProvider
import app.userprofile.router.BlockRouter as IcebreakersInteractor
import icebreaker.Icebreaker
import messaging.format.SenderIdResolver as CustomerFromChatIdMapper
import app.chat.ChatCreator
import app.chat.ChatLocalCache
import app.chat.ChatMessageSender
import app.chat.ChatMessageStore
import app.chat.ChatRoomCloser
import app.chat.ChatSession
import app.chat.ChatTokenProvider
import app.chat.ReadReceiptSender
import app.chat.RoomStateRepository
import app.chat.UserBlockManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import renrerel.RenreRelNavigator as RenreRelLauncher
import activities.service.ActivitiesRepository as RenreRelUserStatusInteractor
import app.router.DefaultsHolder as SunlightRouter
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.isNetworkAvailable
import ru.meltenex.sunlight.extensions.launchWithCatch
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.prefs.FeaturePreferences as RenreRelFeaturePreferences
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.model.VideoChatUiState
import ru.meltenex.sunlight.video_chat_impl.presentation.utils.VideoDownloadManager
import users.UserRepository as ChatModelToUserInfoMapper
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel

/**
 * When assistedRoomId is null, the room is resolved from userInfo.customerId. shouldBackToChats
 * and fromProfile only change navigation in navigateToChats and onRenreRelClick.
 */
class VideoChatViewModel(
    internal val assistedRoomId: String?,
    private val userInfo: UserInfoModel?,
    private val shouldBackToChats: Boolean,
    private val fromProfile: Boolean,
    internal val videoChatAuthInteractor: ChatSession,
    internal val videoChatGetInfoByCustomerIdInteractor: ChatTokenProvider,
    internal val videoChatGetInfoByRoomIdInteractor: RoomStateRepository,
    internal val videoChatAcceptInviteInteractor: ChatRoomCloser,
    internal val videoChatCreateInteractor: ChatCreator,
    internal val videoChatTimelineEventsInteractor: ChatMessageStore,
    private val videoChatCancelSendingMessageInteractor: ReadReceiptSender,
    internal val videoChatIgnoreUserInteractor: UserBlockManager,
    internal val videoChatSendMessageInteractor: ChatMessageSender,
    internal val renreRelUserStatusInteractor: RenreRelUserStatusInteractor,
    internal val icebreakersInteractor: IcebreakersInteractor,
    private val sunlightRouter: SunlightRouter,
    internal val profilePreferences: ProfilePreferences,
    private val renreRelPreferences: RenreRelFeaturePreferences,
    private val renreRelLauncher: RenreRelLauncher,
    internal val chatModelToUserInfoMapper: ChatModelToUserInfoMapper,
    internal val customerIdFromChatIdMapper: CustomerFromChatIdMapper,
    private val simpleCacheProvider: SimpleCacheProvider,
    private val dispatchersProvider: DispatchersProvider,
    private val videoChatScreenInteractor: ChatLocalCache,
    internal val analytics: Analytics,
) : ViewModel(),
    VideoChatMessageListener {

    // Serves as the analytic source for createChat, and its blockName goes into every analytics
    // event sent here.
    internal val analyticBlock = SunlightAnalyticBlock.CHAT

    // These public views are lazy because their backing holders are declared further down, and
    // Kotlin initializes properties in text order. A direct reference here would read a still-null
    // field.
    val unitEvents: LiveData<Unit> by lazy { unitEventChannel }
    val blockUserEvents: LiveData<BlockUserModel> by lazy { blockUserChannel }
    val roomIdEvents: LiveData<String> by lazy { roomIdChannel }
    val loadingFlow: Flow<Boolean> by lazy { loadingStateFlow }
    val uiState: Flow<VideoChatUiState> by lazy { uiStateFlow }
    val userInfoFlow: Flow<UserInfoModel> by lazy {
        VideoChatViewModelUserInfoFlowDelegateLambdaInlinedMapNotNullClosure6x1(userInfoModelFlow)
    }
    val userStatus: Flow<String> by lazy { userStatusFlow }
    val icebreaker: Flow<Icebreaker?> by lazy { icebreakerFlow }
    // Null means no message list has arrived yet. onVisibleItemsChanged returns early on it, and
    // transformTimelineItem keeps it null.
    val timeline = MutableStateFlow<List<ChatMessage>?>(null)
    val dismissEvents: Flow<Unit> by lazy { dismissChannel.receiveAsFlow() }
    val offlineState: Flow<Boolean> by lazy { offlineFlow }
    // The first visible index goes through a conflated channel and a 1000 ms debounce. For
    // example, indexes 5, 6 and 7 sent within 300 ms yield only 7, one second after the last send.
    // receiveAsFlow hands each value to a single collector.
    val lastMessageFlow: Flow<ContentMessage> by lazy {
        VideoChatViewModelLastMessageFlowDelegateLambdaInlinedMapNotNullClosure12x1(
            lastMessageChannel.receiveAsFlow().debounce(MESSAGE_DEBOUNCE_TIME),
            this
        )
    }

    // Stays null until getOrCreateRoom assigns an id when no room id was passed in. Each new value
    // restarts chatRoomModel.
    internal val roomIdFlow = MutableStateFlow(assistedRoomId)
    internal val uiStateFlow = MutableStateFlow(VideoChatUiState.NONE)
    // Starts true. It is cleared when a non-null room model arrives and set again at the start of
    // getOrCreateRoom.
    internal val loadingStateFlow = MutableStateFlow(true)
    internal val userInfoModelFlow = MutableStateFlow(userInfo)
    internal val userStatusFlow = MutableStateFlow("")
    internal val unitEventChannel = MutableLiveData<Unit>()
    internal val icebreakerFlow = MutableStateFlow<Icebreaker?>(null)
    private val blockUserChannel = SingleEventLiveData<BlockUserModel>()
    private val roomIdChannel = SingleEventLiveData<String>()
    // CONFLATED keeps only the newest value, so trySend never suspends and never fails for lack of
    // space.
    private val lastMessageChannel = Channel<Int>(Channel.CONFLATED)
    private val dismissChannel = Channel<Unit>(Channel.CONFLATED)
    private val offlineFlow = MutableStateFlow(false)
    // transformLatest cancels the work for the previous room id when a new one arrives. Eagerly
    // starts collection at construction and keeps it for the viewModelScope lifetime.
    internal val chatRoomModel: StateFlow<VideoChatModel?> = roomIdFlow
        .transformLatest(VideoChatViewModelSpecialInlinedFlatMapLatestClosure(this))
        .onEach { chatRoom ->
            if (chatRoom != null) {
                // The user info passed to the constructor is replaced by the one mapped from the
                // room.
                userInfoModelFlow.value = chatModelToUserInfoMapper.map(chatRoom)
                setUserStatus(chatRoom)
                videoChatTimelineEventsInteractor.clearRoomMessages(chatRoom.roomId)
                loadingStateFlow.emit(false)
            }
            // The room state is mapped by enum name, so every state name must exist as a
            // VideoChatUiState constant; valueOf throws otherwise. A null room gives NONE.
            uiStateFlow.emit(
                if (chatRoom == null) VideoChatUiState.NONE else VideoChatUiState.valueOf(chatRoom.state.name)
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Built on first use. Its callback returns a VideoMessage, and emitCachedVideo marks it as
    // cached in the timeline.
    private val downloadManager by lazy {
        VideoDownloadManager(
            simpleCacheProvider.cache,
            dispatchersProvider
        ) { cachedVideoMessage -> emitCachedVideo(cachedVideoMessage) }
    }

    // Ids of messages whose sensitive content stub the user has already dismissed
    private val blockedUserIds: MutableList<String> =
        mutableListOf<String>()

    // Only the latest error's action is kept. retry() runs it, and does nothing before any error.
    private var retryAction: (() -> Unit)? = null
    // Set by onRenreRelButtonClick and cleared at the end of every onNetworkStateChanged call. It
    // decides which hint analytics event that call sends.
    private var wasOffline = false

    init {
        collectSessionState()
        initSessionAndRoom()
        collectTimeline()
        observeChatRoomModelWithCustomerId()
    }

    // Runs for the whole viewModelScope lifetime. The collector receives this view model.
    private fun collectSessionState() {
        viewModelScope.launch {
            videoChatAuthInteractor.observeEvents().collect(SessionStateCollector(this@VideoChatViewModel))
        }
    }

    // The StateFlow returned by stateIn is discarded. Eagerly only keeps the upstream collected,
    // and every mapped list is pushed into timeline.
    private fun collectTimeline() {
        val messages = videoChatTimelineEventsInteractor.observeMessages()
        val mappedMessages = VideoChatViewModelCollectTimelineInlinedMapClosure(messages, this)

        VideoChatViewModelCollectTimelineInlinedMapClosure2(mappedMessages, this)
            .onEach { updatedItems ->
                timeline.emit(updatedItems)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    }

    // Null input gives null. Each VideoMessage takes isCached from the download manager and
    // isLoading as its opposite. Its stub stays only if it was shown and its id is not in
    // blockedUserIds. For example, stub true with id "a" already dismissed gives stub false.
    internal fun updateVideoItemsInTimeline(messages: List<ContentMessage>?): List<ContentMessage>? {
        return messages?.map { msg ->
            if (msg is VideoMessage) {
                val isCached = downloadManager.isVideoCached(msg)
                msg.copy(
                    showSensitiveContentStub = msg.showSensitiveContentStub &&
                        !blockedUserIds.contains(msg.messageId),
                    isLoading = !isCached,
                    isCached = isCached
                )
            } else {
                msg
            }
        }
    }

    // The launched coroutine reads timeline.value when it runs. The transform applies to the list
    // current at that moment, not the one at call time. StateFlow skips the emission if the new
    // list equals the old one.
    internal fun transformTimelineItem(transform: (ChatMessage) -> ChatMessage) {
        viewModelScope.launch {
            timeline.emit(timeline.value?.toMutableList()?.map { transform(it) })
        }
    }

    // Matches by videoUrl, so every timeline video sharing that URL is marked cached and not
    // loading.
    private fun emitCachedVideo(video: VideoMessage) {
        transformTimelineItem { item ->
            if (item is VideoMessage && item.videoUrl == video.videoUrl) {
                item.copy(isLoading = false, isCached = true)
            } else {
                item
            }
        }
    }

    // Writes ERROR directly, bypassing the room-model mapping. The next room model emission
    // overwrites it.
    internal fun showError(retryAction: () -> Unit) {
        uiStateFlow.value = VideoChatUiState.ERROR
        this.retryAction = retryAction
    }

    // Falls back to an empty string when neither id is known. Callers such as sendMessage and
    // acceptInvite then pass "".
    internal fun currentRoomId(): String {
        return roomIdFlow.value ?: assistedRoomId ?: ""
    }

    // Without a customerId, the error's retry navigates away instead of retrying. Otherwise a
    // failure in fetching or creating retries this whole method.
    internal fun getOrCreateRoom() {
        val customerId = userInfo?.customerId
        if (customerId == null) {
            Logger.logException(
                TAG,
                IllegalStateException("customerId or roomId should not be null")
            )
            showError { navigateToChats() }
        } else {
            viewModelScope.launchWithCatch(catch = { showError { getOrCreateRoom() } }) {
                loadingStateFlow.emit(true)
                // The fetched token is used as the room id. Only a null result leads to creating a
                // chat with the user's own customer id from preferences.
                roomIdFlow.value = videoChatGetInfoByCustomerIdInteractor.fetchChatToken(customerId)
                    ?: videoChatCreateInteractor.createChat(
                        customerId,
                        profilePreferences.getCustomerId(),
                        analyticSource = analyticBlock
                    )
            }
        }
    }

    // Reconnect runs first, and a failure there retries both steps. getOrCreateRoom starts its own
    // coroutine, so its errors go to its own catch, not this one.
    internal fun initSessionAndRoom() {
        viewModelScope.launchWithCatch(
            catch = {
                showError { initSessionAndRoom() }
            }
        ) {
            videoChatAuthInteractor.reconnect()
            if (assistedRoomId == null) getOrCreateRoom()
        }
    }

    // first() makes this run once, for the first room model that passes the filter. Later room
    // changes don't reload the icebreaker.
    private fun observeChatRoomModelWithCustomerId() {
        viewModelScope.launch {
            val chatRoom = VideoChatViewModelObserveChatRoomModelWithCustomerIdInvokeSuspendInlinedFilterClosure1x1(
                chatRoomModel,
                this@VideoChatViewModel
            ).first()
            val customerId = chatRoom?.otherMemberId?.let { customerIdFromChatIdMapper.resolve(it) }
            // A missing other member or an empty resolved id skips the request, leaving
            // icebreakerFlow null.
            if (!customerId.isNullOrEmpty()) {
                getIcebreakerAnimation(customerId)
            }
        }
    }

    internal fun getIcebreakerAnimation(customerId: String) {
        viewModelScope.launch {
            val response = icebreakersInteractor.getIcebreakers(customerId)
            when (response.status) {
                Status.Success -> {
                    icebreakerFlow.value = response.data
                }

                is Status.Error -> {
                    // An error publishes a default Icebreaker instead of leaving null, so
                    // observers can tell a finished request from none.
                    icebreakerFlow.value = Icebreaker()
                }

                // Loading is ignored and the current value kept.
                Status.Loading -> Unit
            }
        }
    }

    internal fun setUserStatus(
        chatRoom: VideoChatModel
    ) {
        // A room without another member leaves the previous status unchanged.
        chatRoom.otherMemberId?.let { otherUserId ->
            viewModelScope.launch {
                // A missing status becomes an empty string. The lowercase step keeps the status
                // in a single case.
                userStatusFlow.value = renreRelUserStatusInteractor
                    .loadByCustomerId(customerIdFromChatIdMapper.resolve(otherUserId))
                    ?.status
                    .orEmpty()
                    .lowercase()
            }
        }
    }

    // Recording the id first keeps the stub hidden when later timeline lists are remapped by
    // updateVideoItemsInTimeline.
    override fun onMessageClicked(id: String) {
        blockedUserIds.add(id)
        transformTimelineItem { item ->
            if (item is VideoMessage && item.messageId == id) {
                item.copy(showSensitiveContentStub = false)
            } else {
                item
            }
        }
    }

    override fun onVideoLoadClicked(video: VideoMessage) {
        // runCatching only catches exceptions thrown synchronously by markMessageRead. A failure
        // posts on the same unit event as acceptInvite failures.
        runCatching {
            videoChatCancelSendingMessageInteractor.markMessageRead(currentRoomId(), video.messageId)
        }.onFailure {
            unitEventChannel.postValue(Unit)
        }
    }

    override fun onVideoPlayClicked(video: VideoMessage) {
        viewModelScope.launch {
            transformTimelineItem { item ->
                if (item is VideoMessage && item.messageId == video.messageId) {
                    item.copy(isLoading = false)
                } else {
                    item
                }
            }
        }
    }

    // Uses the clicked argument's playVideo, not the timeline's. Clicking playing video A sets
    // every playVideo to false. Clicking stopped video B sets only B to true.
    fun onVideoMessageClick(video: VideoMessage) {
        if (video.isReadStatusShown()) {
            downloadManager.preCacheVideos(video)
        }
        viewModelScope.launch {
            resetPlayingVideos()
            // The 100 ms pause lets the reset's emission run before the toggle, which reads the
            // list produced by the reset.
            delay(100)
            // Toggles playback of the clicked video and stops every other one
            transformTimelineItem { item ->
                if (item is VideoMessage) {
                    item.copy(playVideo = item.messageId == video.messageId && !video.playVideo)
                } else {
                    item
                }
            }
        }
    }

    override fun onVideoPauseClicked(video: VideoMessage) {
        resetPlayingVideos()
    }

    // Has an empty body.
    override fun onItemAction(video: VideoMessage) {
        // Not handled: the engine api (ChatMessageSender) has no way to cancel a send.
    }

    override fun onVideoListClosed() {
        resetPlayingVideos()
    }

    // Pre-caching follows the same read-status condition as onVideoMessageClick.
    override fun onVideoSensitiveAccepted(video: VideoMessage) {
        if (video.isReadStatusShown()) {
            downloadManager.preCacheVideos(video)
        }
    }

    fun resetPlayingVideos() {
        transformTimelineItem { item ->
            if (item is VideoMessage) {
                item.copy(playVideo = false)
            } else {
                item
            }
        }
    }

    fun onScreenResumed() {
        // The pause disposed the timeline: a known room's is attached again (a no-op while one is attached).
        chatRoomModel.value?.let { videoChatTimelineEventsInteractor.clearRoomMessages(it.roomId) }
        // Reloads messages after onScreenPaused cleared them, then stops any pre-caching still
        // queued.
        videoChatTimelineEventsInteractor.refreshMessages()
        downloadManager.cancelPrecaching()
    }

    fun onScreenPaused() {
        videoChatTimelineEventsInteractor.clearMessages()
    }

    fun onChatClosed() {
        // Flushes the local cache on close. onChatOpened evicts only the current room, and only
        // once an id is known.
        videoChatScreenInteractor.flush()
    }

    fun onChatOpened() {
        roomIdFlow.value?.let { videoChatScreenInteractor.evictRoom(it) }
    }

    // Example: visible range 2..4 over ten items keeps items 2, 3 and 4, then only uncached videos
    // with read status shown. With no timeline, or an empty one, nothing is queued and no index is
    // sent.
    fun onVisibleItemsChanged(visibleItems: IntRange) {
        val items = timeline.value?.takeUnless { it.isEmpty() } ?: return
        val videosToCache = items
            .filterIndexed { index, _ -> index in visibleItems }
            .filterIsInstance<VideoMessage>()
            .filterNot { downloadManager.isVideoCached(it) }
            .filter { it.isReadStatusShown() }
        downloadManager.updateCacheQueue(videosToCache)
        lastMessageChannel.trySend(visibleItems.first)
    }

    // The screen closes first. The chats tab is launched only when shouldBackToChats is set.
    fun navigateToChats() {
        sunlightRouter.close()
        if (shouldBackToChats) {
            renreRelLauncher.launch(renreRelActionToPage = RenreRelActionToPage.ShowChatsTab)
        }
    }

    // Setting the preference makes every later onNetworkStateChanged compute isOffline as false,
    // whatever the network.
    fun dismissRenreRelHint() {
        with(analytics) {
            offlineFlow.value = false
            renreRelPreferences.setEnabledValue(true)
            sendEvent(PlayShareHintCloseEvent(analyticBlock.blockName))
        }
    }

    // Setting wasOffline makes the next onNetworkStateChanged send the hidden event if it finds
    // the hint off.
    fun onRenreRelButtonClick() {
        wasOffline = true
        dismissChannel.trySend(Unit)
        analytics.sendEvent(PlayShareButtonClickEvent(analyticBlock.blockName))
    }

    // From a profile this only closes the screen. Otherwise nothing happens until a room model
    // with another member exists.
    fun onRenreRelClick() {
        if (fromProfile) {
            sunlightRouter.close()
        } else {
            chatRoomModel.value?.otherMemberId?.let {
                renreRelLauncher.launch(
                    renreRelActionToPage = RenreRelActionToPage.ShowBloggerProfile(
                        bloggerId = customerIdFromChatIdMapper.resolve(it),
                        returnToVideoChat = true
                    )
                )
            }
        }
    }

    fun sendMessage(message: ContentMessage) {
        videoChatTimelineEventsInteractor.addMessage(currentRoomId(), message)
    }

    fun emitRoomId() {
        roomIdChannel.value = currentRoomId()
    }

    fun retry() {
        retryAction?.invoke()
    }

    // isOffline is true only with no network and the preference unset. A call with wasOffline
    // false and isOffline true sends the shown event. Since the flag resets each time, repeated
    // offline calls send it again.
    fun onNetworkStateChanged(context: Context) {
        val isOffline =
            !context.isNetworkAvailable() && !renreRelPreferences.isEnabled()
        offlineFlow.value = isOffline

        when {
            wasOffline && !isOffline -> {
                analytics.sendEvent(PlayShareHintHiddenEvent(analyticBlock.blockName))
            }

            !wasOffline && isOffline -> {
                analytics.sendEvent(PlayShareHintShownEvent(analyticBlock.blockName))
            }
        }

        wasOffline = false
    }

    // The click is logged before any check, so empty text or an unknown room still counts. Neither
    // sends a message.
    fun onSendButtonClick(messageText: String) {
        analytics.sendEvent(SendMessageClickEvent(analyticBlock.blockName))
        val id = roomIdFlow.value ?: return
        if (messageText.isNotEmpty()) {
            viewModelScope.launch(block = VideoChatViewModelOnSendButtonClickClosure(messageText, this, id))
        }
    }

    // Emits only when user info and its id are both present.
    fun emitBlockUserClick() {
        val userId = userInfoModelFlow.value?.id
        val user = userInfoModelFlow.value
        if (userId != null && user != null) {
            blockUserChannel.value = BlockUserModel(userId, user.nickname, user.isBlocked)
        }
    }

    fun onBlockClick(blockUserModel: BlockUserModel) {
        viewModelScope.launch(block = VideoChatViewModelOnBlockClickClosure(blockUserModel, this))
    }

    // A failure posts the same unit event used by onVideoLoadClicked.
    fun acceptInvite() {
        viewModelScope.launchWithCatch(catch = { unitEventChannel.postValue(Unit) }) {
            videoChatAcceptInviteInteractor.closeRoom(currentRoomId())
        }
    }

    private companion object {

        private const val TAG: String = "VideoChatViewModel"
        /**
         * Milliseconds used by the lastMessageFlow debounce.
         */
        private const val MESSAGE_DEBOUNCE_TIME = 1000L
    }

    // Takes the four per-screen constructor values; the dependencies are not passed here.
    interface Factory {

        fun create(
            roomId: String?,
            userInfo: UserInfoModel?,
            shouldBackToChats: Boolean,
            fromProfile: Boolean
        ): VideoChatViewModel
    }
}
