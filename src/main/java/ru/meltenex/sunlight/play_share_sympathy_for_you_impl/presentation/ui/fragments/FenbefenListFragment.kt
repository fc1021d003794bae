/*
 * Shows one page of items in a two-column grid where each card can be swiped left or right, with
 * pull-to-refresh, paging and an optional swipe hint. View-model output reaches the screen while
 * the view is STARTED, and the internal entry points such as renderState then switch between the
 * list, shimmer, empty and error panels. A swipe goes from SwipeController through SwipeListener
 * into onLikeChanged, which tells the view model and then checks whether more items should load.
 * Whether swiping is allowed is shared state, driven by content updates, finished layouts,
 * pull-to-refresh, the blocked flag and the delayed callbacks on mainHandler.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.fragments

import rating.AppRatingPopup as AnalyticScreen
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.FeatureApi
import appinfo.AppInfoProvider
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.fenbefen.binding.FenbefenFragmentBinding as FragmentSympathiesListBinding
import app.sympathy6.FenbefenFragmentInjector as BelraTroForYouInternalApi
import app.dialog2.showRetryDialog
import kotlinx.coroutines.launch
import app.livedata.observe
import mediacache.MediaCacheProvider
import app.datahandling.DataHandler as NavigationHandler
import app.cache.CacheDataSourceFactory
import promo.code.PromoCodeItem
import promo.code.ViewState
import res.R
import ru.meltenex.sunlight.extensions.addPaginationListener
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.model.FenbefenPage
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe.ActionCallback
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe.OnboardingController
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe.SwipeController
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.swipe.SwipeListener
import app.ui.screens.BaseFragment
import navigation9.NavigationHandler as ShareDialog
import fenbefen.ui.FenbefenAdapter
import app.sympathy.FenbefenViewModel
import java.io.Serializable

class FenbefenListFragment : BaseFragment(R.layout.fragment_fenbefen_list) {

    /**
     * These lateinit fields must be assigned before the lazy members below first run; reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: FenbefenViewModel.Factory
    lateinit var simpleCacheProvider: MediaCacheProvider
    lateinit var appInfoProvider: AppInfoProvider
    lateinit var navigationHandler: NavigationHandler

    /**
     * Created on first access through viewModelFactory.create(page), so the arguments bundle and
     * the injected factory must both exist by then.
     */
    private val viewModel: FenbefenViewModel by createViewModelLazy(
        FenbefenViewModel::class,
        FenbefenListFragmentSpecialInlinedViewModelFactoryClosure3(
            FenbefenListFragmentSpecialInlinedViewModelFactoryClosure2(this),
        ),
        factoryProducer = FenbefenListFragmentSpecialInlinedViewModelFactoryClosure { viewModelFactory.create(page) },
    )
    /**
     * A new controller is made for each view in setupSwipeController and released in onDestroy;
     * every call goes through ?., so calls made before setup do nothing.
     */
    private var swipeController: SwipeController? = null
    private var onboardingController: OnboardingController? = null
    /**
     * Set by handleContent when fresh items may be swiped and cleared by pull-to-refresh or by the
     * delayed reset; it is the only way swiping gets turned back on.
     */
    private var scrollToTopPending = false

    private val internalApi by lazy {
        // Throws ClassCastException if the feature API is not this injector type.
        getFeatureApi(FeatureApi::class.java) as BelraTroForYouInternalApi
    }

    private val featureFlags by lazy { appInfoProvider.certificate }

    /**
     * Requires ARG_PAGE; API 33+ uses the typed lookup and older versions cast. requireNotNull
     * throws IllegalArgumentException when the argument is missing, so the fragment must be built
     * with newInstance.
     */
    private val page: FenbefenPage by lazy {
        val bundle = requireArguments()
        val serializable: Serializable? =
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(ARG_PAGE, FenbefenPage::class.java)
            } else {
                bundle.getSerializable(ARG_PAGE) as? FenbefenPage
            }
        requireNotNull(serializable) as FenbefenPage
    }

    /**
     * Needs a Context, so its first use must happen while the fragment is attached.
     */
    private val cacheDataSourceFactory: CacheDataSourceFactory by lazy {
        CacheDataSourceFactory(requireContext(), simpleCacheProvider.cache)
    }

    private val shareDialog: ShareDialog by lazy {
        getFeatureService(ShareDialog::class.java)
    }

    /**
     * Not synchronized, because it is only touched from main-thread callbacks; onStop clears
     * everything posted to it.
     */
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    /**
     * Each bound card is handed to whichever swipe controller is current; while there is none,
     * binding skips it.
     */
    private val adapter: FenbefenAdapter by lazy {
        FenbefenAdapter(
            viewModel,
            cacheDataSourceFactory,
            page,
        ) { view, item -> swipeController?.bindItem(view, item) }
    }

    private val binding: FragmentSympathiesListBinding by viewBinding(
        FenbefenListFragmentSpecialInlinedViewBindingFragmentDefaultClosure(),
        emptyVbCallback(),
    )

    /**
     * Only handleEmpty, handleContent, handleError and handleData go through applyViewState, which
     * hides every panel it is not asked to show; handleRefresh and handleRefreshDone leave
     * visibility alone.
     */
    internal fun renderState(state: ViewState) {
        when (state) {
            // Nothing to render once loading has started again; Idle is the full-page error and
            // Dismissed the one-time swipe hint.
            ViewState.Completed -> Unit
            ViewState.Idle -> handleEmpty()
            ViewState.Dismissed -> handleRefresh()
            is ViewState.DataState -> handleContent(state)
            is ViewState.EmptyState -> handleError(state)
            is ViewState.LoadingState -> handleData(state)
            is ViewState.RefreshingState -> handleRefreshDone(state)
        }
    }

    internal fun onBlockedChanged(isBlocked: Boolean) {
        // Blocking turns off both gestures; vertical scrolling also checks isBlockedState in the
        // layout manager.
        swipeController?.enabled = !isBlocked
        binding.layoutSwipeRefresh.isEnabled = !isBlocked
    }

    private fun onLikeChanged(
        item: PromoCodeItem.Item,
        view: View,
        isLike: Boolean,
    ) {
        val list = adapter.items
        // Found by customerId, not by reference; pos is null if no Item matches.
        val pos = list
            .indexOfFirst { it is PromoCodeItem.Item &&
                it.customerId == item.customerId
            }
            .takeIf { it >= 0 }

        // True only for a list of exactly one entry that is the swiped item: size 1, pos 0 gives
        // true, while size 3, pos 0 gives false.
        val isLastAndFirst = pos != null && adapter.items.lastIndex == pos && pos == 0

        // isLike is true for a right swipe and false for a left one.
        viewModel.onLikeChanged(item, isLike)

        // pos and the flag were taken before the view model was told, so the delayed check uses
        // the list as it was when the swipe happened.
        mainHandler.postDelayed({
            scrollItemIntoView(view, pos, isLastAndFirst)
        }, 200)
    }

    private fun observeViewModel() = with(viewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block is restarted each time the view reaches STARTED and cancelled when it
            // drops below, and it ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                FenbefenListFragmentInitObserversClosure1x1x1(this@with, this@FenbefenListFragment),
            )
        }

        // Each title value is shown as an error dialog.
        observe(title, ::showErrorDialog)
    }

    private fun setupOnboarding() {
        // On other pages onboardingController stays null and showOnboardingHint does nothing.
        if (page != FenbefenPage.SYMPATHY_FOR_YOU) return

        val controller = OnboardingController(binding.recyclerView)

        controller.setCallback(
            object : ActionCallback {
                override fun onAction() {
                    viewModel.onScreenOpened()
                    viewModel.onScreenClosed()
                    viewModel.loadNextPage()
                }
            },
        )

        onboardingController = controller
    }

    private fun setupRecycler() = with(binding) {
        // Each completed layout may schedule the swipe reset; vertical scrolling is refused while
        // a card is being swiped or the state is blocked.
        val layoutManager = object : GridLayoutManager(context, COLUMNS_COUNT) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)
                scheduleScrollReset()
            }

            override fun canScrollVertically(): Boolean {
                return (swipeController?.isSwiping() != true) &&
                    !isBlockedState &&
                    super.canScrollVertically()
            }
        }

        layoutManager.spanSizeLookup = (
            object : GridLayoutManager.SpanSizeLookup() {
                // Item and Empty fill one column, so two fit per row; any other entry, and every
                // position when the list is null or empty, spans both columns (COLUMNS_COUNT = 2).
                override fun getSpanSize(position: Int): Int {
                    val items = adapter.items
                    if (!items.isNullOrEmpty()) {
                        val item = items[position]
                        if (item is PromoCodeItem.Item || item == PromoCodeItem.Empty) {
                            return 1
                        }
                    }
                    return COLUMNS_COUNT
                }
            }
        )

        recyclerView.layoutManager = layoutManager

        recyclerView.addPaginationListener(LOAD_MORE_THRESHOLD) {
            // No loading is triggered while a card is mid-swipe.
            if (swipeController?.isSwiping() != true) {
                viewModel.reloadPage()
            }
        }

        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Swipes are locked during both dragging and settling, so a card cannot be
                    // grabbed while the list moves.
                    swipeController?.swipeLocked = newState != RecyclerView.SCROLL_STATE_IDLE
                }
            },
        )

        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
        // The adapter is attached last, after the layout manager and listeners are in place.
        recyclerView.adapter = adapter
    }

    private fun setupRefresh() = with(binding) {
        layoutSwipeRefresh.setOnRefreshListener {
            // Swiping stays off until the next content update sets scrollToTopPending again;
            // clearing it here also voids any reset already queued.
            swipeController?.enabled = false
            scrollToTopPending = false
            viewModel.loadInitialPage()
        }
        layoutSwipeRefresh.setColorSchemeResources(R.color.black)
        layoutSwipeRefresh.isEnabled = true
    }

    private fun setupSwipeController() {
        // Releases the previous view's controller first so that only one stays attached to the
        // layout.
        swipeController?.release()
        swipeController =
            SwipeController(
                lifecycle,
                binding.layoutContainer,
            ).apply {
                listener = (
                    object : SwipeListener {
                        // Pull-to-refresh is turned off and its spinner stopped for the length of
                        // the swipe.
                        override fun onSwipeStarted() {
                            binding.layoutSwipeRefresh.apply {
                                isEnabled = false
                                isRefreshing = false
                            }
                            viewModel.onBackPressed()
                        }

                        override fun onSwipedLeft(
                            item: PromoCodeItem.Item,
                            view: View,
                        ) {
                            // The callback can arrive after the fragment is detached, when the
                            // adapter and binding must not be touched.
                            if (isAdded) onLikeChanged(item, view, false)
                        }

                        override fun onSwipedRight(
                            item: PromoCodeItem.Item,
                            view: View,
                        ) {
                            if (isAdded) onLikeChanged(item, view, true)
                        }

                        override fun onAnimationFinished() {
                            // Refresh is re-enabled only while the fragment is attached, but
                            // onScreenClosed is called in every case.
                            if (isAdded) binding.layoutSwipeRefresh.isEnabled = true
                            viewModel.onScreenClosed()
                        }
                    }
                )
            }
    }

    private fun setupClickListeners() = with(binding) {
        emptyState.textUpdate.setOnClickListener {
            viewModel.loadInitialPage()
        }

        // Touches on the root go to the swipe controller first; with no controller nothing is
        // intercepted.
        root.touchEventDispatcher = { event ->
            swipeController?.onInterceptTouch(event) ?: false
        }
    }

    private fun showOnboardingHint() {
        onboardingController?.runOnboardingSwipe()
    }

    private fun handleEmpty() = with(binding) {
        applyViewState(
            errorVisible = true,
        )
    }

    private fun handleRefresh() {
        with(binding) {
            viewModel.onShareClicked()
            viewModel.onBackPressed()
            // Jumps to the top at once, then starts the hint TIME_SCROLL_TO_TOP (1000 ms) later.
            recyclerView.scrollToPosition(0)
            mainHandler.postDelayed({
                showOnboardingHint()
            }, TIME_SCROLL_TO_TOP)
        }
    }

    private fun handleContent(uiState: ViewState.DataState) = with(binding) {
        // A Loading stub or a blocked state keeps swiping off; otherwise the next finished layout
        // schedules it back on.
        val hasLoadingStub = uiState.items.contains(PromoCodeItem.Loading)

        if (hasLoadingStub || isBlockedState) {
            swipeController?.enabled = false
        } else {
            scrollToTopPending = true
        }

        adapter.items = uiState.items

        // Only a list of exactly one Banner counts as empty: [Banner] shows the message over the
        // list, while [Banner, Item] does not.
        val isEmptyView =
            uiState.items.size == 1 && uiState.items.last() is PromoCodeItem.Banner

        if (isEmptyView) {
            textViewEmpty.text = uiState.message
        }

        applyViewState(
            dataVisible = true,
            emptyVisible = isEmptyView,
        )
    }

    private fun handleError(uiState: ViewState.EmptyState) = with(binding) {
        // Only the empty panel with its message stays visible; the list is hidden.
        textViewEmpty.text = uiState.message

        applyViewState(
            emptyVisible = true,
        )
    }

    private fun handleData(uiState: ViewState.LoadingState) = with(binding) {
        layoutSwipeRefresh.isRefreshing = false
        adapter.items = uiState.items

        applyViewState(
            dataVisible = true,
            shimmerVisible = true,
        )
    }

    /**
     * Either branch runs after 500 ms: when refreshing has ended the spinner is stopped, and
     * otherwise the list returns to the top while the spinner keeps going.
     */
    private fun handleRefreshDone(uiState: ViewState.RefreshingState) {
        if (uiState.isRefreshing.not()) {
            mainHandler.postDelayed({
                binding.layoutSwipeRefresh.isRefreshing = false
            }, TIME_DOT_DELAY_ANIMATION)
        } else {
            mainHandler.postDelayed({
                binding.recyclerView.scrollToPosition(0)
            }, TIME_DOT_DELAY_ANIMATION)
        }
    }

    /**
     * Read again on each access, so layout and render checks always see the view model's latest
     * value.
     */
    private val isBlockedState: Boolean
        get() = viewModel.loadingState().value

    // Re-enables swiping once the list has been laid out after fresh data arrived.
    private fun scheduleScrollReset() {
        // Checked again inside the callback because pull-to-refresh may clear the flag during the
        // 1000 ms; of several layouts in that window, only the first callback acts.
        if (!scrollToTopPending) return
        mainHandler.postDelayed({
            if (scrollToTopPending) {
                swipeController?.enabled = true
                scrollToTopPending = false
            }
        }, TIME_SCROLL_TO_TOP)
    }

    private fun scrollItemIntoView(
        view: View,
        position: Int?,
        isLast: Boolean,
    ) {
        // The swiped card is hidden even when its position was not found.
        view.setGone()
        if (position == null) return

        // Example: 10 items at position 7 leave 3, below LOAD_MORE_THRESHOLD (4), so a reload is
        // requested; position 5 leaves 5 and does not.
        val itemsLeft = adapter.items.size - position
        val shouldReload = itemsLeft < LOAD_MORE_THRESHOLD

        if (shouldReload && !isLast) {
            if (swipeController?.isSwiping() != true) {
                viewModel.reloadPage()
            }
        }
    }

    /**
     * Each flag defaults to false, so a call names only the panels that should show.
     */
    private fun applyViewState(
        dataVisible: Boolean = false,
        emptyVisible: Boolean = false,
        errorVisible: Boolean = false,
        shimmerVisible: Boolean = false,
    ) {
        binding.recyclerView.run {
            visibility =
                if (dataVisible) android.view.View.VISIBLE
                else android.view.View.GONE
        }
        binding.layoutEmptyView.run {
            visibility =
                if (emptyVisible) android.view.View.VISIBLE
                else android.view.View.GONE
        }
        binding.emptyState.root.run {
            visibility =
                if (errorVisible) android.view.View.VISIBLE
                else android.view.View.GONE
        }
        binding.layoutShimmer.run {
            if (shimmerVisible) showShimmer(false)
            else hideShimmer()
        }
    }

    internal fun showShareDialog(data: AnalyticScreen) {
        // When the flag is off the request is dropped silently.
        if (featureFlags.isShareEnabled()) {
            shareDialog.showSheet(childFragmentManager, data)
        }
    }

    /**
     * Retrying calls onRequestShare; a blank message falls back to the generic error text.
     */
    private fun showErrorDialog(errorMessage: String) {
        showErrorDialog(
            errorMessage = errorMessage,
            onRetry = {
                viewModel.onRequestShare()
            },
        )
    }

    private fun showErrorDialog(
        errorMessage: String,
        onRetry: () -> Unit,
    ) {
        requireContext().showRetryDialog(
            getString(R.string.error_dialog_title),
            { onRetry() },
            errorMessage.nullIfBlank()
                ?: getString(R.string.fenbefen__error_message),
        )
    }

    internal fun openNavigation(viewData: ViewData) {
        // Always tagged with the SYMPATHY_FOR_YOU block, whatever page this fragment shows.
        navigationHandler.handleData(
            requireActivity(),
            viewData,
            SunlightAnalyticBlock.SYMPATHY_FOR_YOU,
        )
    }

    override fun onStop() {
        // Cancels every delayed action this fragment posted (hint, swipe reset, scrolls,
        // post-swipe checks), since mainHandler belongs to it alone.
        mainHandler.removeCallbacksAndMessages(null)
        binding.layoutSwipeRefresh.isRefreshing = false
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the recycler are set up before observation starts, so the first state
        // already has an adapter; the swipe controller comes after, and the adapter's ?. call
        // covers the gap.
        setupClickListeners()
        setupRefresh()
        setupRecycler()
        observeViewModel()
        setupSwipeController()
        setupOnboarding()
    }

    override fun onDestroy() {
        // The controller is released here as well as in setupSwipeController, because it is bound
        // to the fragment's lifecycle rather than the view's.
        swipeController?.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching lets the old RecyclerView go; the lazily built adapter itself survives and is
        // attached again to the next view.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onAttached() {
        // Injection happens on attach, before any of the lateinit fields are read.
        internalApi.injectListFragment(this)
    }

    companion object {
        private const val ARG_PAGE = "arg:page"
        private const val COLUMNS_COUNT = 2
        private const val LOAD_MORE_THRESHOLD = 4
        private const val TIME_SCROLL_TO_TOP = 1000L
        private const val TIME_DOT_DELAY_ANIMATION = 500L

        /**
         * Puts the page under ARG_PAGE, which the page property requires.
         */
        fun newInstance(page: FenbefenPage): FenbefenListFragment {
            return FenbefenListFragment().apply {
                arguments =
                    bundleOf(ARG_PAGE to page)
            }
        }
    }
}
