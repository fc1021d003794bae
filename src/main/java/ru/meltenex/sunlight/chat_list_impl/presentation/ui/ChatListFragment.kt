/*
 * Shows a list of banner and room items from ChatListViewModel, with pull-to-refresh, an error
 * stub with a retry button, an empty-state stub, and block or unblock dialogs. Dependencies are
 * injected in onAttached, which must run before the view model is first read, because the view
 * model comes from the injected provider. onViewCreated then wires the list, refresh, clicks,
 * observers, the fragment-result listener and insets. Each emitted list goes through handleData,
 * which toggles the empty stub and then submits the items to the adapter. A main-thread handler
 * delays the end of the refresh spinner, and onDestroyView cancels it.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnNextLayout
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.BannerItem
import app.chatlist.adapter.ChatListAdapter
import app.datahandling.DataHandler
import app.dating.api.DatingFeatureApi
import app.livedata.observe
import app.ui.screens.BaseFragment
import app.user.model.BlockUserModel
import app.userprofile.block.UserBlockNavigator
import appinfo.Settings2
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.chat_list_impl.R
import chatlist.ChatListBinding as FragmentChatListBinding
import chatlist.di.ChatListFragmentInjector as ChatListInternalApi
import ru.meltenex.sunlight.chat_list_impl.presentation.viewmodel.ChatListViewModel
import ru.meltenex.sunlight.extensions.dpToPixels
import util.ext.orFalse
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ui.decoration.LinearSpacingItemDecoration

class ChatListFragment : BaseFragment(R.layout.fragment_chat_list) {

    /**
     * The feature API is requested as DatingFeatureApi and cast to the internal injector type, so
     * the cast throws if the returned object does not implement it; onFinishing releases the same
     * API.
     */
    private val chatListApi by lazy {
        getFeatureApi(DatingFeatureApi::class.java) as ChatListInternalApi
    }
    internal val binding: FragmentChatListBinding by viewBinding(FragmentChatListBinding::bind)
    /**
     * Each view model the factory creates is pulled from the injected provider, so reading this
     * before onAttached has injected viewModelProvider throws
     * UninitializedPropertyAccessException.
     */
    internal val viewModel: ChatListViewModel by viewModelFactory { viewModelProvider.get() }
    /**
     * Created once per fragment instance and reattached by setupRecyclerView each time the view is
     * recreated, since onDestroyView only detaches it; the view model serves both as its actions
     * and as its second argument.
     */
    private val adapter: ChatListAdapter by lazy {
        ChatListAdapter(
            viewModel.asActions,
            viewModel
        )
    }
    /**
     * Read once and cached, then used as the empty-stub text.
     */
    private val screenKey: String by lazy {
        viewModel.screenTitle
    }

    @Inject
    lateinit var extraDependency: Settings2
    /**
     * Lazy without synchronization, since it is only touched from main-thread lifecycle and
     * observer callbacks.
     */
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) {
        Handler(Looper.getMainLooper())
    }

    @Inject
    lateinit var viewModelProvider: Provider<ChatListViewModel>

    @Inject
    lateinit var navigationHandler: DataHandler

    private val blockUserDialog: UserBlockNavigator by lazy {
        getFeatureInterface(UserBlockNavigator::class.java)
    }

    /**
     * onResume and onPause are paired: the video chat screen call is closed while this screen is
     * visible and opened again before pausing.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dismissBanner()
        viewModel.closeVideoChatScreen()
    }

    override fun onPause() {
        viewModel.openVideoChatScreen()
        super.onPause()
    }

    override fun onAttached() {
        chatListApi.injectChatListFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupRefresh()
        setupClickListeners()
        observeViewModel()
        registerBlockUserResult()
        applyInsets()
    }

    private fun observeViewModel() = with(viewModel) {
        repeatOnStarted {
            launch {
                roomsWithBannerFlow.collect(::handleData)
            }
        }

        observe(progressVisibility, ::onRefreshingChanged)
        observe(bannerVisible, ::updateErrorState)
        observe(blockUserState, ::showBlockUserDialog)
        observe(viewData, ::openVideoScreen)

        // Collected only while the view lifecycle is at least STARTED; collection is cancelled on
        // stop and restarted on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingState.collect(LoadingStateCollector(this@ChatListFragment))
            }
        }
    }

    internal fun handleData(data: List<BannerItem>) {
        updateEmptyState(data)
        updateList(data)
    }

    internal fun openVideoScreen(item: ViewData) {
        navigationHandler.handleData(
            requireActivity(),
            item,
            SunlightAnalyticBlock.VIDEO_ACTIVITY
        )
    }

    /**
     * The key must match the one the block-user screen uses for its result, or this listener never
     * fires.
     */
    private fun registerBlockUserResult() {
        setFragmentResultListener(
            "BLOCK_USER_FRAGMENT_RESULT"
        ) { _, result -> onBlockUserResult(result) }
    }

    private fun onBlockUserResult(result: Bundle) {
        // A result without a model is ignored.
        result.getParcelable<BlockUserModel>("BLOCK_USER_MODEL_KEY")?.let {
            showUnblockDialog(blockUserModel = it)
        }
    }

    private fun setupRecyclerView() = with(binding) {
        recyclerViewChatList.adapter = adapter
        // Fixed size plus a null item animator means list updates redraw without change
        // animations; items are spaced 4 dp apart with no spacing at the outer edges.
        recyclerViewChatList.setHasFixedSize(true)

        val spacing = recyclerViewChatList.context.dpToPixels(4f)
        val decoration = LinearSpacingItemDecoration(
            spacing = spacing,
            includeEdge = false
        )
        recyclerViewChatList.addItemDecoration(decoration)
        recyclerViewChatList.itemAnimator = null
    }

    private fun setupRefresh() = with(binding) {
        activitiesSwipeRefresh.apply {
            setOnRefreshListener { onRefresh() }
            setColorSchemeResources(R.color.black)
            isEnabled = true
        }
    }

    /**
     * A pull-to-refresh only asks the view model to dismiss the banner; the spinner is reset later
     * through onRefreshingChanged.
     */
    private fun onRefresh() {
        viewModel.dismissBanner()
    }

    private fun setupClickListeners() = with(binding) {
        errorStub.errorStubRefreshButton.setOnClickListener {
            onErrorRetryClick()
        }
    }

    private fun onErrorRetryClick() {
        viewModel.onErrorStabRefreshClick()
    }

    private fun applyInsets() {
        binding.errorStub.root.applyInsetter { type(statusBars = true) { padding(top = true) } }
        binding.root.applyInsetter { type(statusBars = true) { padding(top = true) } }
    }

    /**
     * Avatar, empty and slider banners count as content items, which updateEmptyState checks
     * against the last list entry.
     */
    private fun isContentItem(
        item: BannerItem
    ) = item is BannerItem.AvatarBanner ||
            item is BannerItem.EmptyBanner ||
            item is BannerItem.SliderBanner

    /**
     * The scroll position is read before setItems, because the diff can move items. For example,
     * if item 0 was visible and new rooms are inserted above it, the list is scrolled back to 0.
     * If the user was at position 5, the position is kept. An empty list gives NO_POSITION (-1),
     * so no scroll happens.
     */
    private fun updateList(data: List<BannerItem>) {
        val layoutManager = binding.recyclerViewChatList.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val shouldScrollToTop = firstVisibleItemPosition == 0
        val hasSkeleton = data.any { it is BannerItem.ItemChatListSkeleton }
        with(binding) {
            recyclerViewChatList.setVisible()
            // Unfreezes any layout suppressed by an earlier skeleton list; without this, the new
            // items could not be laid out.
            recyclerViewChatList.suppressLayout(false)
            adapter.setItems(data) {
                recyclerViewChatList.invalidateItemDecorations()
                if (shouldScrollToTop) {
                    recyclerViewChatList.scrollToPosition(0)
                }
                // Layout stays frozen while skeleton placeholders are in the list, once they are laid out
                if (hasSkeleton) {
                    recyclerViewChatList.doOnNextLayout { recyclerViewChatList.suppressLayout(true) }
                }
            }
        }
    }

    private fun updateEmptyState(
        data: List<BannerItem>
    ) = with(binding.emptyStub) {
        // Shown for an empty list or when the list ends with a content item (the banner: no rooms follow it)
        if (data.isEmpty() || data.lastOrNull()?.let { isContentItem(it) }.orFalse()) {
            root.setVisible()
            emptyText.text = screenKey
        } else {
            root.setGone()
        }
    }

    internal fun updateErrorState(hasError: Boolean) = with(binding.errorStub) {
        errorStubRoot.visibility = if (hasError) View.VISIBLE else View.GONE
    }

    /**
     * Only a false value acts here. After 750 ms the spinner is stopped and swiping is enabled
     * again; a true value leaves the widget untouched.
     */
    internal fun onRefreshingChanged(isRefreshing: Boolean) {
        if (!isRefreshing) {
            mainHandler.postDelayed({
                binding.activitiesSwipeRefresh.isRefreshing = false
                binding.activitiesSwipeRefresh.isEnabled = true
            }, 750L)
        }
    }

    /**
     * When the user is already blocked, the dialog offers unblock texts, otherwise block texts. In
     * both cases the title is formatted with the username, and the positive button passes the same
     * model to onBlockClick.
     */
    private fun showUnblockDialog(blockUserModel: BlockUserModel) {
        val title: Int
        val description: Int
        val actionText: Int

        if (blockUserModel.isBlocked) {
            title = R.string.chat_list__unblock_user_title
            description = R.string.chat_list__unblock_user_description
            actionText = R.string.chat_list__unblock
        } else {
            title = R.string.chat_list__block_user_title
            description = R.string.chat_list__block_user_description
            actionText = R.string.chat_list__block
        }

        AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialogTheme
        )
            .setTitle(getString(title, blockUserModel.username))
            .setMessage(description)
            .setPositiveButton(actionText) { dialogInterface, _ ->
                viewModel.onBlockClick(blockUserModel)
                dialogInterface.dismiss()
            }
            .setNegativeButton(R.string.chat_list__cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }

    /**
     * The dialog is shown through the feature navigator, using the parent fragment manager.
     */
    internal fun showBlockUserDialog(blockUserModel: BlockUserModel) =
        blockUserDialog.showBlockUserDialog(parentFragmentManager, blockUserModel)

    /**
     * Stops scrolling and detaches the adapter so the list no longer holds the destroyed views.
     * Pending handler posts are removed so the delayed refresh reset cannot touch the binding
     * after the view is gone.
     */
    override fun onDestroyView() {
        binding.recyclerViewChatList.stopScroll()
        binding.recyclerViewChatList.adapter = null
        binding.activitiesSwipeRefresh.setOnRefreshListener(null)
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Releases the feature API that chatListApi obtained, on the path where the fragment is
     * finishing.
     */
    override fun onFinishing() {
        releaseFeatureApi(DatingFeatureApi::class.java)
    }

    companion object {
        fun newInstance() = ChatListFragment()
    }
}
