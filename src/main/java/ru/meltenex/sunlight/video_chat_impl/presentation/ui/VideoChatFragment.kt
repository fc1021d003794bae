/*
 * Builds the chat screen from its arguments. The view model is created lazily from them through
 * the injected factory, and the fragment passes its resume and pause steps and the user's input to
 * it. onViewCreated sets up the message list with a single PlayerContainer, then the click
 * listeners, then the observers, so the adapter exists before the timeline collector fills it. A
 * block choice comes back from the sheet as a fragment result, with the state flipped before it
 * reaches the view model. onDestroyView stops the player and drops every object that is bound to
 * the view.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.ExoPlayer
import app.livedata.observe
import app.ui.screens.BaseFragment
import app.user.model.BlockUserModel
import app.user.model.UserInfoModel
import app.userprofile.block.UserBlockHost
import app.userprofile.block.UserBlockNavigator
import app.videochat.di.VideoChatUi
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import mediacache.MediaCacheProvider
import ru.galrenix.appdating.R
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.icebreaker.IcebreakersDelegate
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.model.VideoChatUiState
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatViewModel
import video.permissions.VideoPermissionsController
import video.recording.VideoRecordParams
import videochat.binding.VideoChatFragmentBinding
import videochat.messages.adapter.MessageSpacingDecoration
import videochat.messages.adapter.VideoChatMessagesAdapter

/**
 * The chat with one user: header with the user's name and status, the text input, the block
 * menu, the notifications hint and the messages (the view model's timeline, one shared player for
 * the videos). Its view model comes from the video chat component.
 */
class VideoChatFragment : BaseFragment(R.layout.video_chat_fragment) {

    /**
     * Must be set before viewModel is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: VideoChatViewModel.Factory

    /**
     * Its cache backs the data source of the player that setupMessages creates.
     */
    lateinit var mediaCacheProvider: MediaCacheProvider

    internal val binding: VideoChatFragmentBinding by viewBinding(VideoChatFragmentBinding::bind)

    /**
     * Built on first access from the bundle that newInstance filled.
     */
    internal val viewModel: VideoChatViewModel by viewModelFactory {
        val args = requireArguments()
        viewModelFactory.create(
            args.getString(ARG_ROOM_ID),
            args.getParcelable(ARG_USER_INFO),
            args.getBoolean(ARG_BACK_TO_CHATS),
            args.getBoolean(ARG_FROM_PROFILE)
        )
    }

    /**
     * The last state renderState received; the send button and the loading collector read it. It
     * stays NONE until the first uiState, so no invite is accepted before then.
     */
    private var state = VideoChatUiState.NONE

    /**
     * Created for each view in setupMessages and stopped in onDestroyView.
     */
    private var playerContainer: PlayerContainer? = null

    private var messagesAdapter: VideoChatMessagesAdapter? = null

    // The record button opens the recorder once the camera and the microphone are allowed.
    private var permissions: VideoPermissionsController? = null

    /**
     * Looked up on the first block event, not when the fragment is created.
     */
    private val blockUserNavigator: UserBlockNavigator by lazy {
        getFeatureInterface(UserBlockNavigator::class.java)
    }

    /**
     * The feature API is cast to VideoChatUi; an implementation of another type throws
     * ClassCastException here.
     */
    override fun onAttached() {
        (getFeatureApi(UserBlockHost::class.java) as VideoChatUi).attachVideoChatFragment(this)
    }

    override fun onFinishing() {
        releaseFeatureApi(UserBlockHost::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up first, so the adapter already exists when the observers start feeding
        // it.
        setupMessages()
        setupClickListeners()
        observeViewModel()
        setFragmentResultListener(BLOCK_USER_RESULT) { _, result ->
            // The view model takes the state chosen: blocked for a user who was not, and back.
            result.getParcelable<BlockUserModel>(BLOCK_USER_MODEL_KEY)?.let { viewModel.onBlockClick(it.copy(isBlocked = !it.isBlocked)) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The chat is marked open before the screen counts as resumed; onPause undoes these steps
        // in reverse order.
        viewModel.onChatOpened()
        viewModel.onScreenResumed()
        viewModel.onNetworkStateChanged(requireContext())
    }

    override fun onPause() {
        // Runs before super.onPause, in the reverse order of onResume.
        viewModel.onScreenPaused()
        viewModel.onChatClosed()
        super.onPause()
    }

    override fun onDestroyView() {
        // Playback stops before the reference is dropped, and an open permission dialog is
        // cancelled so that it does not outlive the view.
        playerContainer?.stop()
        playerContainer = null
        messagesAdapter = null
        permissions?.cancelDialog()
        permissions = null
        super.onDestroyView()
    }

    private fun setupMessages() = with(binding.recyclerViewMessages) {
        val context = requireContext()
        // One player serves every video row; the adapter receives it below.
        val container = PlayerContainer(
            ExoPlayer.Builder(context).build(),
            CacheDataSourceFactory(context, mediaCacheProvider.cache)
        ).also { playerContainer = it }
        // The timeline is newest first: laid out from the bottom, its first row (the newest) is the bottom one.
        val messagesLayoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        layoutManager = messagesLayoutManager
        addItemDecoration(MessageSpacingDecoration(context))
        // The rows in sight queue their videos for caching and lead to the read mark (lastMessageFlow).
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Example: with rows 3 to 7 on screen, the view model gets 3..7. With no rows on
                // screen, both lookups return RecyclerView.NO_POSITION, which gives -1..-1.
                viewModel.onVisibleItemsChanged(
                    messagesLayoutManager.findFirstVisibleItemPosition()..messagesLayoutManager.findLastVisibleItemPosition()
                )
            }
        })
        // A video that starts playing is brought to the middle of the list.
        adapter = VideoChatMessagesAdapter(viewModel, container, DecelerateInterpolator()) { position, height ->
            messagesLayoutManager.scrollToPositionWithOffset(position, (this.height - height) / 2)
        }.also { messagesAdapter = it }
        // A new message (row 0, the newest) brings the list to it once the list holds it; other updates keep the place.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Rows inserted further down (older history) leave the scroll position as it is.
                if (positionStart == 0) scrollToPosition(0)
            }
        })
    }

    private fun setupClickListeners() = with(binding) {
        toolbarBlock.imageViewBack.setOnClickListener { viewModel.navigateToChats() }
        // The title area and the avatar both lead to the same handler.
        toolbarBlock.toolbarTextContainer.setOnClickListener { viewModel.onRenreRelClick() }
        toolbarBlock.imageViewAvatar.setOnClickListener { viewModel.onRenreRelClick() }
        toolbarBlock.iconBreadCrumbs.setOnClickListener { viewModel.emitBlockUserClick() }
        textInputBlock.imageViewSend.setOnClickListener {
            // Null text becomes empty and blanks are trimmed, so a message of only spaces reaches
            // the view model as an empty string.
            val text = textInputBlock.editTextMessage.text?.toString().orEmpty().trim()
            // Writing in a chat that one was invited to joins it first.
            if (state == VideoChatUiState.INVITE_WAS_RECEIVED) viewModel.acceptInvite()
            viewModel.onSendButtonClick(text)
            // The field is cleared only when something was typed.
            if (text.isNotEmpty()) textInputBlock.editTextMessage.text = null
        }
        // A refusal's "cancel" gives the recording up and the panel goes, as the recorder's leaves its screen.
        permissions = VideoPermissionsController(permissionsAlertView, {}, viewModel::emitRoomId, viewModel::emitRoomId,
            { permissionsAlertView.isVisible = false })
        // Permission results that reach viewModel::emitRoomId come back through roomIdEvents,
        // which opens the recorder.
        textInputBlock.imageViewRecordVideo.setOnClickListener { permissions?.checkPermissionsFromFragment(this@VideoChatFragment) }
        notificationsSettingsBlock.linearLayoutEnableNotification.setOnClickListener {
            viewModel.onRenreRelButtonClick()
        }
        notificationsSettingsBlock.imageViewClose.setOnClickListener { viewModel.dismissRenreRelHint() }
        // A tap on the progress or error overlay starts the load again.
        layoutProgress.setOnClickListener { viewModel.retry() }
    }

    private fun observeViewModel() = with(viewModel) {
        repeatOnStarted {
            launch {
                loadingFlow.collect {
                    binding.progressBar.isVisible = it
                    // The overlay also stays up in ERROR. renderState applies the same rule from
                    // the other side, so whichever flow emits last, the result is the same.
                    binding.layoutProgress.isVisible = it || state == VideoChatUiState.ERROR
                }
            }
            launch { uiState.collect(::renderState) }
            launch {
                userInfoFlow.collect {
                    binding.toolbarBlock.textViewToolbarTitle.text = it.nickname
                    // The placeholder shows while the avatar loads or when it has no image.
                    binding.toolbarBlock.imageViewAvatar.load(it.avatarUrl) { setPlaceholder(R.drawable.logo_sunlight_gray_placeholder) }
                }
            }
            launch { userStatus.collect { binding.toolbarBlock.textViewStatus.text = it } }
            // The hint shows while offlineState is true; dismissEvents hides it until offlineState
            // emits again.
            launch { offlineState.collect { binding.notificationsSettingsBlock.root.isVisible = it } }
            launch { dismissEvents.collect { binding.notificationsSettingsBlock.root.isVisible = false } }
            // The newest message in sight is marked read (sendMessage hands it to the timeline's addMessage).
            launch { lastMessageFlow.collect(::sendMessage) }
            launch {
                timeline.collect { messages ->
                    val list = messages.orEmpty()
                    // A null timeline becomes an empty list, which clears the rows. Nothing
                    // happens once the adapter has been released.
                    messagesAdapter?.setItems(list)
                }
            }
            launch {
                // One delegate is made for each collection; its animations run in the fragment's
                // lifecycleScope.
                val icebreakers = IcebreakersDelegate(binding, lifecycleScope)
                icebreaker.collect { icebreaker ->
                    binding.layoutIcebreakerCombined.isVisible = icebreaker != null
                    // Both animations run only when an icebreaker arrives; null only hides the
                    // layout.
                    if (icebreaker != null) {
                        icebreakers.showIcebreakerCommonAnimation()
                        icebreakers.showIcebreakerAdditionalAnimation(icebreaker)
                    }
                }
            }
        }
        // These two event streams are observed outside the repeatOnStarted block.
        observe(roomIdEvents, ::openRecorder)
        observe(blockUserEvents) { blockUserNavigator.showBlockUserDialog(parentFragmentManager, it) }
    }

    private fun openRecorder(roomId: String) {
        // An empty room id, or a recorder already found under RECORDER_TAG, makes this call do
        // nothing.
        if (roomId.isEmpty() || childFragmentManager.findFragmentByTag(RECORDER_TAG) != null) return
        childFragmentManager.beginTransaction()
            .add(R.id.layout_record_container, VideoChatRecordMessageFragment.newInstance(VideoRecordParams(roomId)), RECORDER_TAG)
            .commit()
    }

    private fun renderState(state: VideoChatUiState) = with(binding) {
        // Stored first, so that the send button and the loading collector see the newest state.
        this@VideoChatFragment.state = state
        layoutProgress.isVisible = state == VideoChatUiState.ERROR || progressBar.isVisible
        // Example: the input shows for JOINED, INVITE_WAS_SENT and INVITE_WAS_RECEIVED, and it is
        // hidden for NONE and ERROR.
        textInputBlock.root.isVisible = state == VideoChatUiState.JOINED ||
            state == VideoChatUiState.INVITE_WAS_SENT || state == VideoChatUiState.INVITE_WAS_RECEIVED
    }

    companion object {

        /**
         * Shared with the block sheet: the key of the fragment result and the key of the
         * BlockUserModel inside it.
         */
        const val BLOCK_USER_RESULT = "BLOCK_USER_FRAGMENT_RESULT"
        const val BLOCK_USER_MODEL_KEY = "BLOCK_USER_MODEL_KEY"

        /**
         * The tag that openRecorder uses to look for a recorder that is already open.
         */
        private const val RECORDER_TAG = "VideoChatRecordMessageFragment"
        /**
         * The argument keys that the viewModel delegate reads back.
         */
        private const val ARG_ROOM_ID = "arg:room_id"
        private const val ARG_USER_INFO = "arg:user_info"
        private const val ARG_BACK_TO_CHATS = "arg:back_to_chats"
        private const val ARG_FROM_PROFILE = "arg:from_profile"

        /**
         * VideoChatActivity calls this with the extras of its intent.
         */
        fun newInstance(
            roomId: String?,
            userInfoModel: UserInfoModel?,
            shouldBackToChatActivities: Boolean,
            fromProfile: Boolean
        ): VideoChatFragment = VideoChatFragment().apply {
            // A null room id or null user info is stored as null, and the view model factory
            // receives it that way.
            arguments = bundleOf(
                ARG_ROOM_ID to roomId,
                ARG_USER_INFO to userInfoModel,
                ARG_BACK_TO_CHATS to shouldBackToChatActivities,
                ARG_FROM_PROFILE to fromProfile
            )
        }
    }
}
