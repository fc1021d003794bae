/*
 * Runs a chat list screen. A timer and manual refreshes push ticks into a conflated channel, and
 * each tick restarts room loading through transformLatest. The loaded rooms are combined with the
 * banner delegate's flow into a StateFlow that starts with skeleton placeholders. Adapter and view
 * callbacks lead to profile navigation, video chat launch, block-state events and a matches
 * screen. Progress visibility follows the session's event stream, while a separate loading flag is
 * raised and lowered around the matches navigation. onCleared cancels the timer and clears the
 * banner delegate.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatLocalCache
import app.chat.ChatMessagesStore
import app.chat.ChatRoomCloser
import app.chat.ChatSession
import app.chat.UserBlockManager
import app.banner.BannerItem
import app.banner.ListItem
import app.chatlist.adapter.ChatListClickHandler
import chatlistres.R
import dispatchers.DispatchersProvider
import app.analytics.events5.UserChatOpenClickEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.ViewEventListener
import app.mvvm.livedata.SingleEventLiveData
import app.mvvm.livedata.clearDelegates
import app.chatlist2.VideoChatItemMapper
import messaging.format.SenderIdResolver
import app.chat.navigation.ChatScreens
import renrerel.RenreRelNavigator
import app.resources16.ColorResolver
import app.router.DefaultsHolder
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.VideoChatState
import chat.screens.ChatListScreenData
import chat.screens.ChatScreenState
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel
import app.userprofile.block.UserBlockNavigator
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class ChatListViewModel(
    internal val router: DefaultsHolder,
    internal val roomUiMapper: VideoChatItemMapper,
    internal val dispatchersProvider: DispatchersProvider,
    private val videoChatLauncher: UserBlockNavigator,
    private val bradaTroDelegate: BradaTroDelegate,
    internal val emptyRoomsFlow: MutableSharedFlow<List<BannerItem>>,
    internal val videoChatAuthInteractor: ChatSession,
    internal val videoChatIgnoreUserInteractor: UserBlockManager,
    private val videoChatScreenInteractor: ChatLocalCache,
    internal val acceptInviteInteractor: ChatRoomCloser,
    private val resourceProvider: ColorResolver,
    internal val analytics: Analytics,
    private val renreRelLauncher: RenreRelNavigator,
    private val customerIdFromChatIdMapper: SenderIdResolver,
    chatRoomsInteractor: ChatMessagesStore
) : ViewModel(), ChatListClickHandler, ViewEventListener {

    internal val userIdList = mutableListOf<String>()
    /**
     * Placeholder content of one banner skeleton followed by 12 chat skeletons, 13 items in total,
     * used as the initial value of roomsWithBannerFlow until the combined flow first emits.
     */
    internal val rooms: List<BannerItem> = listOf<BannerItem>(BannerItem.ItemBannerSkeleton).plus(
        List(12) { BannerItem.ItemChatListSkeleton }
    )
    internal val blockName = SunlightAnalyticBlock.CHAT.blockName

    // refreshes the rooms every 10 minutes
    private val refreshTimer = Timer()
    /**
     * Read from the session config on first access only; a null config leaves screenTitle empty
     * and suppresses the matches title in buildRoomList.
     */
    internal val currentUser: ChatListScreenData? by lazy { videoChatAuthInteractor.getConfig() }
    internal val progressLive = MutableLiveData<Boolean>()
    private val _viewEvent = SingleEventLiveData<ViewData>()
    val viewData: LiveData<ViewData> = _viewEvent

    // each tick reloads the rooms
    private val refreshTicks = Channel<Long>(Channel.CONFLATED)
    /**
     * CONFLATED keeps only the latest unconsumed tick, so several refreshes sent while no reload
     * is collecting collapse into one. transformLatest cancels a reload still in progress when a
     * newer tick arrives.
     */
    private val roomsFlow: Flow<List<BannerItem>> = refreshTicks.receiveAsFlow().transformLatest(
        ChatListViewModelSpecialInlinedFlatMapLatestClosure(chatRoomsInteractor, this)
    )
    val bannerVisible: LiveData<Boolean> = bradaTroDelegate.visibleLiveData()
    private val isLoading = MutableStateFlow(false)

    private val blockUserEvents = SingleEventLiveData<BlockUserModel>()

    init {
        // The timer's first run has zero delay, so a tick is queued at once; the conflated channel
        // holds it until roomsWithBannerFlow is first accessed and starts collecting.
        scheduleRefresh()
        viewModelScope.launch {
            // Progress is shown for ERROR, Idle and Content and hidden for every other state;
            // postValue lets the update come from whatever thread the collector runs on.
            videoChatAuthInteractor.observeEvents().collect { state ->
                progressLive.postValue(
                    state is ChatScreenState.ERROR ||
                            state is ChatScreenState.Idle ||
                            state is ChatScreenState.Content
                )
            }
        }
    }

    val asActions: ChatListClickHandler
        get() = this

    private fun showBloggerProfile(userId: String) {
        // The chat sender id is resolved to a blogger id before navigating, and returnToVideoChat
        // is false, so this page is not tied to returning to a video chat.
        renreRelLauncher.launchWithHideContainer(
            renreRelActionToPage = RenreRelActionToPage.ShowBloggerProfile(
                bloggerId = customerIdFromChatIdMapper.resolve(senderId = userId),
                returnToVideoChat = false,
            ),
        )
    }

    private fun showLoading() {
        isLoading.value = true
    }

    private fun scheduleRefresh() {
        // Period is TimeUnit.MINUTES.toMillis(10) = 600000 ms with no initial delay. run executes
        // on the Timer's own thread, which works because refreshRooms only calls trySend and never
        // suspends.
        refreshTimer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() = refreshRooms()
            },
            0,
            TimeUnit.MINUTES.toMillis(10)
        )
    }

    internal fun hideLoading() {
        isLoading.value = false
    }

    /**
     * Being lazy, the combine and its eager sharing start only on first access; after that the
     * flow is collected in viewModelScope until the view model is cleared, whether or not anyone
     * observes it.
     */
    val roomsWithBannerFlow: StateFlow<List<BannerItem>> by lazy {
        combine(
            roomsFlow,
            bradaTroDelegate.bannerFlow(),
            ChatListViewModelRoomsWithBannerFlowClosure2x1(this)::invoke,
        )
            .stateIn(viewModelScope, SharingStarted.Eagerly, rooms)
    }

    val loadingState: StateFlow<Boolean>
        get() = isLoading

    /**
     * Order is optional matches title, banner, optional chats title, then rooms. Example: a
     * SliderBanner, a non-null matchesTitle and 3 rooms give 6 items; any other banner with an
     * empty list gives just the banner.
     */
    internal fun buildRoomList(
        banner: BannerItem,
        list: List<BannerItem>
    ): List<BannerItem> {
        val userMatchesTitle = currentUser?.matchesTitle?.let { matchesTitle ->
            BannerItem.TitleMatches(title = matchesTitle)
        }
        val matchesTitle = if (banner is BannerItem.SliderBanner) userMatchesTitle else null
        val chatTitle = BannerItem.TitleBanner(
            title = resourceProvider.getString(R.string.chat_list__chats)
        )
        return buildList {
            matchesTitle?.let(::add)
            add(banner)
            if (list.isNotEmpty()) add(chatTitle)
            addAll(list)
        }
    }

    /**
     * Only ChatRoomItem entries whose state is INVITE_WAS_RECEIVED are handled, each in its own
     * coroutine on the io dispatcher; every other item is skipped.
     */
    internal fun joinRoomWithInvites(roomSummaries: List<BannerItem>) {
        roomSummaries.forEach { roomSummary ->
            if ((roomSummary as? BannerItem.ChatRoomItem)?.roomState == VideoChatState.INVITE_WAS_RECEIVED) {
                viewModelScope.launch {
                    withContext(
                        dispatchersProvider.io,
                        ChatListViewModelJoinRoomWithInvitesClosure1x1x1(roomSummary, this@ChatListViewModel)
                    )
                }
            }
        }
    }

    override fun onItemClick(item: ListItem.MatchItem) {
        showBloggerProfile(item.userId)
    }

    fun dismissBanner() {
        bradaTroDelegate.dismiss()
    }

    fun refreshRooms() {
        refreshTicks.trySend(System.currentTimeMillis())
    }

    fun openVideoChatScreen() {
        videoChatScreenInteractor.open()
    }

    override fun openVideoChat(
        roomId: String,
        nickname: String,
        avatarUrl: String,
        state: VideoChatState,
        isBlocked: Boolean
    ) {
        // The analytics event is tracked before the launch, tagged with the chat block name.
        analytics.track(UserChatOpenClickEvent(source = blockName))
        val confirmRegistration = state == VideoChatState.JOINED
        val match = UserInfoModel(
            nickname = nickname,
            avatarUrl = avatarUrl,
            isBlocked = isBlocked,
        )
        // Only nickname, avatar and block flag travel with the room id, and the third argument is
        // always false here.
        videoChatLauncher.launch(roomId, match, false)
    }

    fun closeVideoChatScreen() {
        videoChatScreenInteractor.close()
    }

    override fun onCleared() {
        // Cancelling the timer stops further ticks from being sent after viewModelScope is gone.
        refreshTimer.cancel()
        clearDelegates(bradaTroDelegate)
        super.onCleared()
    }

    override fun onDismiss() {
        showLoading()
        viewModelScope.launch {
            // firstOrNull suspends until emptyRoomsFlow emits once. Navigation to the matches
            // screen happens only for a non-empty list; an empty list just clears loading.
            emptyRoomsFlow.firstOrNull()?.let { emptyRooms ->
                if (emptyRooms.isNotEmpty()) {
                    val groupedMatches = withContext(
                        dispatchersProvider.io,
                        ChatListViewModelOnAllMatchesClickGroupedMatchesClosure1x1x1(emptyRooms)
                    )
                    router.navigateTo(ChatScreens.matchesScreen(groupedMatches))
                }
                hideLoading()
            }
        }
    }

    override fun onViewDataReceived(viewData: ViewData) {
        // LiveData.setValue must run on the main thread, so this callback is expected there.
        _viewEvent.setValue(viewData)
    }

    override fun onUserClick(userId: String) {
        showBloggerProfile(userId = userId)
    }

    /**
     * Each change becomes a single event for blockUserState observers; nothing is changed in the
     * rooms here.
     */
    override fun onUserBlockChanged(
        userId: String,
        username: String,
        isBlocked: Boolean,
    ) = blockUserEvents.setValue(
        BlockUserModel(
            userId = userId,
            username = username,
            isBlocked = isBlocked,
        )
    )

    val screenTitle: String
        get() = currentUser?.emptyListTitle ?: ""

    fun onBlockClick(blockUserModel: BlockUserModel) {
        // The block action runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch(block = ChatListViewModelOnBlockClickClosure(blockUserModel, this))
    }

    val blockUserState: LiveData<BlockUserModel> by lazy { blockUserEvents }
    val progressVisibility: LiveData<Boolean> by lazy { progressLive }

    fun onErrorStabRefreshClick() {
        viewModelScope.launch {
            // Disconnecting runs in viewModelScope, so it is cancelled if the view model is
            // cleared first.
            videoChatAuthInteractor.disconnect()
        }
    }

    private companion object
}
