/*
 * Shows a swipeable stack of video review cards and turns card gestures, view-model streams and
 * dialog results into screen updates. Fragment arguments written by create are read lazily into
 * the values that createViewModel passes to the view model and to the card holder factory.
 * observeData wires view-model flows and LiveData to rendering, effects, dialogs and icon
 * visibility, while the layout manager listener reports swipes, cancels and appearances back to
 * the view model and drives playback through the adapter. The flags isDatingHidden, hasDotActions
 * and hasFilters are shared between the motion-layout hint code and the icon updaters, so icons
 * hidden during the hint come back when it finishes. setupCardStack must run before observeData,
 * because renderPrivoFen casts the view's adapter.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import dialogs.showAlertDialog
import app.analytics.dating2.FilterPopupViewAnalytics
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import appinfo.Settings2 as AppInfoProvider
import navigation9.NavigationHandler as AppRatingNavigator
import app.navigation13.ModelDialogHost as AppUpdateNavigator
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeableMethod
import com.yuyakaido.android.cardstackview.d_2
import com.yuyakaido.android.cardstackview.e_2
import com.yuyakaido.android.cardstackview.g_2
import com.yuyakaido.android.cardstackview.internal.CardStackSmoothScroller
import comment.CommentRestoreModel
import ui.navigation.DialogNavigator
import dev.chrisbanes.insetter.applyInsetter
import app.dialog.ConfirmDialogView
import dispatchers.DispatchersProvider
import ui.labels.FeatureFlags
import app.filters.FilterParams
import app.filters.FiltersContentUi
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.datahandling.DataHandler as NavigationHandler
import app.player2.PlayerController
import app.player2.PlayerControllerProvider
import app.cyrono.RenreRelLoadingState
import dating.promocode.AlveRioCodeNavigator
import rating.AppRatingPopup
import app.privofen.ui.DotAction
import app.privofen.ui.VideoReviewItem2 as VideoReviewItem
import review.feed.FeedRequest
import video.review.SwipeAction
import video.review.VideoReviewSympathyPopupUiModel
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_promocode_api.domain.AlveRioCodePopup
import ru.meltenex.sunlight.extensions.addOnGlobalLayoutListenerAndReturn
import ru.meltenex.sunlight.extensions.dpToPixelsSystem
import ru.meltenex.sunlight.extensions.getBooleanOrFalse
import ru.meltenex.sunlight.extensions.setGone as gone
import util.ext.orFalse
import ru.meltenex.sunlight.extensions.registerReceiverCompat
import ru.meltenex.sunlight.extensions.removeGlobalLayoutListener
import ru.meltenex.sunlight.extensions.getSystemScreenWidth as screenWidth
import ru.meltenex.sunlight.extensions.setDebouncedClickListener
import ru.meltenex.sunlight.extensions.fadeVisibility as setVisibleAnimated
import ru.meltenex.sunlight.extensions.setVisible as visible
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.ui_compose_dating.components.snackbar.initSwipeableSnackbar as setSnackbarContent
import ru.meltenex.sunlight.video_reviews_impl.R
import app.ui.binding6.PrivoFenCardStackBinding as FragmentVideoReviewListBinding
import app.privofen.di2.PrivoFenInjector as PrivoFenInternalApi
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewUIListenerDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.BottomSheetUiState
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentsBottomSheet
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewDotActionsBottomSheet
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.broadcastreceiver.SharingBroadcastReceiver
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.PrivoFenAdapter as CardStackAdapter
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.CardStackSettings as CardStackAnimationSettings
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view.VideoDatingNavigationButtons
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewListViewModel
import app.share.shareReview as openShareSheet
import sympathy2.SympathyPopupModel
import sympathy.model.SympathyActivationPopupModel
import ru.meltenex.sunlight.extensions.showToast
import ru.meltenex.sunlight.extensions.showToast as showSuccessToast
import appupdate.AppUpdatePopupUi
import verificationapi.VerificationStep as PrivoFenApi

/**
 * Besides acting as a screen, it implements Releasable; release clears the host's loading flag and
 * informs the view model, and the toolbar back button also goes through it.
 */
class VideoReviewListFragment :
    BaseFragment(R.layout.fragment_video_review_list),
    Releasable {

    /**
     * These lateinit fields are filled when onAttached calls internalApi.injectListFragment(this);
     * reading any of them before that throws UninitializedPropertyAccessException, and that
     * includes the lazy featureToggles, which reads appInfoProvider.
     */
    @Inject lateinit var videoReviewHolderFactory: VideoReviewUIListenerDelegate.Factory
    @Inject lateinit var viewModelFactory: VideoReviewListViewModel.Factory
    @Inject lateinit var dispatchersProvider: DispatchersProvider
    @Inject lateinit var videoReviewPlayerVideoModelMapper: VideoReviewCardMapper
    @Inject lateinit var renreRelPreferences: FeaturePreferences2
    @Inject lateinit var navigationHandler: NavigationHandler
    @Inject lateinit var appInfoProvider: AppInfoProvider
    @Inject lateinit var analytics: Analytics

    companion object {
        /**
         * These argument keys must match the ones read by the lazy properties below. customerId
         * defaults to an empty string and fromRenreRel defaults to true.
         */
        fun create(
            videoReviewNavModel: FeedRequest?,
            sourceBlock: SunlightAnalyticBlock,
            customerId: String = "",
            fromRenreRel: Boolean = true,
            restoreReviewId: String? = null,
        ): VideoReviewListFragment {
            return VideoReviewListFragment().apply {
                // The restore comment key is not written here; saveRestoreComment adds it to these
                // same arguments later, and clearRestoreCommentArg removes it.
                arguments = bundleOf(
                    "video_review_nav_model" to videoReviewNavModel,
                    "SOURCE_BLOCK_ARG" to sourceBlock,
                    "arg_customer_id" to customerId,
                    "arg_from_play_share" to fromRenreRel,
                    "arg:restore_review_id" to restoreReviewId
                )
            }
        }
    }

    /**
     * Set by resetCardStackState and consumed once by resetSwipeIfNeeded, which the adapter calls
     * back into, so the manager reset runs at most once per feed reload.
     */
    private var needsCardReset = false
    /**
     * Kept on the fragment rather than the view, so it outlives onDestroyView; setupCardStack
     * reuses it for a recreated view unless a reload asks for a new one.
     */
    private var cardStackAdapter: CardStackAdapter? = null
    /**
     * True once the back hint is hidden or has reached its end state; shouldShowDatingControls
     * reads it to decide whether the dots, filters and title may be shown.
     */
    private var isDatingHidden = false
    /**
     * Remembered so that resetCardStackUiState can restore the dots and filters icons after the
     * hint transition, without waiting for new emissions.
     */
    private var hasDotActions = false
    private var hasFilters = false
    private var isTitleVisible = false
    /**
     * Kept so that onDestroyView can detach the listener if the first layout never happened and
     * the listener never removed itself.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The factory ignores modelClass and always returns createViewModel(); it only runs when the
     * view-model store holds no instance yet, so the arguments are read for construction once per
     * store.
     */
    val viewModel: VideoReviewListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
        }
    }

    /**
     * Uses the typed getter from API 33 on and the untyped one with a safe cast before that;
     * requireNotNull throws IllegalArgumentException when the key is missing or holds another
     * type.
     */
    private val navModel: FeedRequest by lazy {
        val arguments = requireArguments()
        val model = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable("video_review_nav_model", FeedRequest::class.java)
        } else {
            arguments.getParcelable<Parcelable>("video_review_nav_model") as? FeedRequest
        }
        requireNotNull(model)
    }
    /**
     * Falls back to an empty string when the key is absent, matching the default in create.
     */
    private val customerId: String by lazy { requireArguments().getString("arg_customer_id") ?: "" }
    private val restoreReviewId: String? by lazy { requireArguments().getString("arg:restore_review_id") }
    private val isFromRenreRel: Boolean by lazy { requireArguments().getBooleanOrFalse("arg_from_play_share") }
    /**
     * The unchecked cast throws ClassCastException if the feature API returned for PrivoFenApi is
     * not a PrivoFenInternalApi.
     */
    private val internalApi: PrivoFenInternalApi by lazy {
        getFeatureApi(PrivoFenApi::class.java) as PrivoFenInternalApi
    }
    private val binding by viewBinding(FragmentVideoReviewListBinding::bind)
    private val dialogProvider: ConfirmDialogView by lazy { getFeatureInterface(ConfirmDialogView::class.java) }
    private val appRatingNavigator: AppRatingNavigator by lazy { getFeatureInterface(AppRatingNavigator::class.java) }
    private val appUpdateNavigator: AppUpdateNavigator by lazy { getFeatureInterface(AppUpdateNavigator::class.java) }
    private val complaintController: DialogNavigator by lazy { getFeatureInterface(DialogNavigator::class.java) }
    private val promoPresenter: AlveRioCodeNavigator by lazy { getFeatureInterface(AlveRioCodeNavigator::class.java) }

    /**
     * Resolved only on first use, which happens when the adapter is built; a host activity that is
     * not a PlayerControllerProvider makes that first use throw.
     */
    private val playersController: PlayerController by lazy {
        (requireActivity() as? PlayerControllerProvider)?.getController()
            ?: throw IllegalStateException("Activity must provide playersController")
    }

    /**
     * Registered in onStart and unregistered in onStop; each received review model is forwarded
     * through onReviewOpened to viewModel.onShareClick with its id.
     */
    private val sharingReceiver = SharingBroadcastReceiver { reviewModel ->
        onReviewOpened(reviewModel)
    }

    // Half of the screen width corresponds to a full swipe progress
    private val swipeThreshold = screenWidth() / 2f

    /**
     * Held weakly so a dismissed sheet is not kept alive by the fragment; updateBottomSheet treats
     * a cleared reference or a sheet that is no longer added as not shown.
     */
    private var commentsBottomSheetRef: WeakReference<VideoReviewCommentsBottomSheet> = WeakReference(null)
    private var animator = ValueAnimator()

    private val featureToggles: FeatureFlags by lazy { appInfoProvider.certificate }

    /**
     * The getter rereads the arguments on every access, so it returns null right after
     * clearRestoreCommentArg and a fresh value after saveRestoreComment, with no cached copy to go
     * stale.
     */
    private val restoreComment: CommentRestoreModel?
        get() {
            val arguments = requireArguments()
            return if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("arg:restore_comment", CommentRestoreModel::class.java)
            } else {
                arguments.getParcelable<Parcelable>("arg:restore_comment") as? CommentRestoreModel
            }
        }

    override fun onAttached() {
        internalApi.injectListFragment(this)
    }

    override fun onFinishing() {
        releaseFeatureApi(PrivoFenApi::class.java)
    }

    /**
     * Besides clearing the host's loading flag, calls viewModel.onBottomSheetOpened; the back
     * button reaches this through onCloseClicked.
     */
    override fun release() {
        setHostLoading(false)
        viewModel.onBottomSheetOpened()
    }

    /**
     * The order matters: the card stack and its adapter are attached before observeData starts
     * rendering items into that adapter, and restoreCommentIfNeeded runs after the observers
     * exist, so any state it triggers is observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsetsToTitle()
        setupCardStack()
        bindNavigationButtons()
        observeData()
        setupCloseButton()
        setupMotionLayout()
        restoreCommentIfNeeded()
        subscribeSympathyDialog()
        setupDotsInsets()
        setupFiltersButton()
    }

    /**
     * Rechecks any pending sympathy state and reapplies the back hint each time the screen returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkDeferredSympathy()
        updateRenreRelTransition()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopFeedback()
    }

    /**
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering the share broadcast; this
     * registration must stay paired with the unregister in onStop, since unregistering a receiver
     * that was never registered throws IllegalArgumentException.
     */
    override fun onStart() {
        super.onStart()
        viewModel.startFeedback()
        requireContext().registerReceiverCompat(
            sharingReceiver,
            IntentFilter("ru.meltenex.SHARE_VIDEO"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStop() {
        requireContext().unregisterReceiver(sharingReceiver)
        super.onStop()
    }

    /**
     * The cleanup runs before super while the binding is still valid; the adapter is detached and
     * removed from the view so the RecyclerView no longer references it, though the fragment keeps
     * the adapter for reuse.
     */
    override fun onDestroyView() {
        animator.cancel()
        cardStackAdapter?.onDetach()
        binding.cardStackView.adapter = null
        globalLayoutListener?.let { binding.cardStackView.removeGlobalLayoutListener(it) }
        super.onDestroyView()
    }

    /**
     * The holder delegate is built from the same customer id, origin flag and nav model as the
     * view model, so both see one set of arguments.
     */
    private fun createViewModel(): VideoReviewListViewModel {
        return viewModelFactory.createViewModel(
            customerId,
            navModel,
            restoreReviewId,
            isFromRenreRel,
            videoReviewHolderFactory.create(customerId, isFromRenreRel, navModel)
        )
    }

    private fun observeData() {
        // repeatOnLifecycle cancels every collector below when the view drops below STARTED and
        // relaunches them all when it starts again, so collection never continues in the
        // background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.videoReviewItems.collect { renderPrivoFen(it) } }
                launch { viewModel.videoReviewEffectFlow.collect { handleEffect(it) } }
                launch { viewModel.dotsActions.collect { updateDotsButton(it) } }
                launch { viewModel.getFiltersContentUiState().collect { updateFiltersButton(it) } }
                launch { viewModel.observeFiltersEnabled().collect { updateFiltersIcon(it) } }
                launch { viewModel.likeEnabledFlow.collect { updateDatingTitle(it) } }
                launch { viewModel.pageChangedFlow.collect { hideDotsButton() } }
                launch { viewModel.restoreCommentFlow.collect { saveRestoreComment(it) } }
                launch { viewModel.commentIdSelectFlow.collect { showRetryDialog(it) } }
                launch { viewModel.sharedReviewIdFlow.collect { showReportDialog(it) } }
                launch { viewModel.feedUpdatedFlow.collect { setHostLoading(false) } }
                launch { viewModel.appRatingPopupFlow.collect { showAppRatingPopup(it) } }
                launch { viewModel.events.collect { showAppUpdatePopup(it) } }
                launch { viewModel.reloadFlow.collect { showAuthDialog(AuthDialogData.NEXT_PAGE) } }
                launch { viewModel.promoCodePopupFlow.collect { showPromoCodePopup(it) } }
                launch { viewModel.sympathyBlockedFlow.collect { handleStateUpdate(it) } }
                launch { viewModel.feedUpdatedFlow.collect { dismissFiltersSheet() } }
            }
        }

        // LiveData observers are bound to viewLifecycleOwner, so they are removed with the view
        // and reattached when a new view is created.
        viewModel.errorMessage.observe(viewLifecycleOwner) { showErrorAlert(it) }
        viewModel.sympathyPopupEvent.observe(viewLifecycleOwner) { showSympathyPopup(it) }
        viewModel.sympathyActivationEvent.observe(viewLifecycleOwner) { showSympathyActivationPopup(it) }
        viewModel.bottomSheetState.observe(viewLifecycleOwner) { updateBottomSheet(it) }
        viewModel.infoMessageEvent.observe(viewLifecycleOwner) {
            requireContext().showToast(it)
        }
        viewModel.closeScreen.observe(viewLifecycleOwner) { showErrorDialog(null) }
        viewModel.getSwipeEvents().observe(viewLifecycleOwner) { setSwipeableMethod(it) }
        viewModel.positionEvent.observe(viewLifecycleOwner) { scrollToPosition(it) }
        viewModel.bottomSheetActions.observe(viewLifecycleOwner) { requestComments() }
        viewModel.getSwipeEnabledState().observe(viewLifecycleOwner) { setRewindEnabled(it) }
        viewModel.dotsReviewId.observe(viewLifecycleOwner) { showDeleteDialog(it) }
        viewModel.deleteLoading.observe(viewLifecycleOwner) { setProgressBarVisible(it) }

        // The listener removes itself after its first callback, so subscribePrivoFenTabUpdate is
        // requested once per view, after the card stack has been laid out.
        val cardStackView = binding.cardStackView
        globalLayoutListener = cardStackView.addOnGlobalLayoutListenerAndReturn {
            onGlobalLayoutAttached(cardStackView, it)
        }
    }

    private fun onGlobalLayoutAttached(
        view: CardStackView,
        listener: ViewTreeObserver.OnGlobalLayoutListener,
    ) {
        viewModel.subscribePrivoFenTabUpdate()
        view.removeGlobalLayoutListener(listener)
    }

    /**
     * Builds a manager whose listener calls back into this fragment; every override calls super
     * first, then updates the adapter, the navigation animation or the view model.
     */
    private fun createCardStackLayoutManager(): CardStackLayoutManager {
        return CardStackLayoutManager(
            context,
            object : d_2 {
                // Finishes the button animation and reports the swipe with the manager's index and
                // direction; the report is skipped when there is no manager or the direction is
                // null.
                override fun a(direction: Direction?) {
                    super.a(direction)
                    updateNavigationAnimation(VideoDatingNavigationButtons.AnimationProgressType.FINISHED)
                    val index = cardStackLayoutManagerInstance()?.c2()
                    if (index != null && direction != null) {
                        viewModel.onCardSwiped(index, direction)
                    }
                }

                // Resumes the adapter at the manager's index, passes the scroll type to the view
                // model and resets the button animation.
                override fun b(direction: Direction?, scrollType: CardStackSmoothScroller.ScrollType?) {
                    super.b(direction, scrollType)
                    val index = cardStackLayoutManagerInstance()?.c2()
                    if (index != null) {
                        cardStackAdapter?.onResume(index)
                    }
                    viewModel.onCardCanceled(scrollType)
                    updateNavigationAnimation(VideoDatingNavigationButtons.AnimationProgressType.RESET)
                }

                // For the given position, updates the navigation buttons from that item, tells the
                // view model about the page change and attaches the adapter at that position.
                override fun c(view: View?, position: Int) {
                    super.c(view, position)
                    // Indexes privoFen directly and throws IndexOutOfBoundsException if the
                    // adapter shows a position the current list no longer has.
                    handleCardClick(viewModel.videoReviewItems.value[position])
                    viewModel.onPageChanged(position)
                    cardStackAdapter?.onAttach(position)
                }

                // Unbinds the adapter at the current index, then animates by horizontal distance
                // only; dx of zero changes nothing, and the ratio argument is not used.
                override fun d(direction: Direction?, ratio: Float, dx: Int, dy: Int) {
                    super.d(direction, ratio, dx, dy)
                    val index = cardStackLayoutManagerInstance()?.c2()
                    if (index != null) {
                        cardStackAdapter?.onUnbind(index)
                    }
                    // Example: with a 1080 px screen the threshold is 540, so dx = 270 or dx =
                    // -270 both give progress 0.5, with the sign only choosing LIKE or DISLIKE.
                    val progress = Math.abs(dx) / swipeThreshold
                    if (dx > 0) {
                        updateNavigationAnimation(VideoDatingNavigationButtons.AnimationProgressType.LIKE, progress)
                        updateDatingTitleAlpha(progress)
                    } else if (dx < 0) {
                        updateNavigationAnimation(VideoDatingNavigationButtons.AnimationProgressType.DISLIKE, progress)
                        updateDatingTitleAlpha(progress)
                    }
                }

                override fun e(view: View?, position: Int) {
                    super.e(view, position)
                    cardStackAdapter?.onBind(position)
                }

                // Resumes playback at the manager's index and tells the view model which card
                // appeared; without a manager neither call happens.
                override fun f() {
                    super.f()
                    val index = cardStackLayoutManagerInstance()?.c2()
                    if (index != null) {
                        cardStackAdapter?.onResume(index)
                        viewModel.onCardAppeared(index)
                    }
                }
            }
        )
    }

    /**
     * A true recreate from reloadFeed replaces the adapter; otherwise an adapter kept from an
     * earlier view is reused, and a new layout manager is always created.
     */
    private fun setupCardStack(recreate: Boolean = false) {
        if (cardStackAdapter == null || recreate) {
            initializeCardStackAdapter()
        }
        initializeCardStack()
    }

    /**
     * The lambdas capture this fragment, so the adapter can read host visibility, toggle host
     * loading and request the one-time swipe reset.
     */
    private fun initializeCardStackAdapter() {
        cardStackAdapter = CardStackAdapter(
            playersController,
            viewModel,
            dispatchersProvider,
            videoReviewPlayerVideoModelMapper,
            { isAppVisible() },
            ::setHostLoading,
            { resetSwipeIfNeeded() }
        )
    }

    /**
     * The manager is configured fully before it is attached, because
     * cardStackLayoutManagerInstance reads it back from the view.
     */
    private fun initializeCardStack() {
        val manager = createCardStackLayoutManager()
        manager.s2(StackFrom.None)
        manager.y2(2)
        manager.x2(0f)
        manager.r2(0.95f)
        manager.u2(0.25f)
        manager.n2(20f)
        manager.m2(Direction.HORIZONTAL)
        manager.k2(true)
        manager.l2(true)
        manager.o2(LinearInterpolator())
        manager.p2(20.dpToPixelsSystem())

        val binding = binding
        binding.cardStackView.layoutManager = manager
        binding.cardStackView.adapter = cardStackAdapter
        binding.cardStackView.itemAnimator = null

        // The current swipeable method is reapplied by hand, because a new manager created on
        // reload would otherwise miss a value the LiveData observer has already delivered.
        val method = viewModel.getSwipeEvents().value
        if (method != null) {
            setSwipeableMethod(method)
        }
    }

    /**
     * Reads the host's loadingFlow value; with a host that is not a RenreRelLoadingState there is
     * nothing to read.
     */
    private fun isAppVisible(): Boolean {
        val parentActivity = activity as? RenreRelLoadingState
        return parentActivity?.loadingFlow?.value.orFalse()
    }

    /**
     * setSource(true) runs before the block checks, so it is set even when the swipe is refused.
     * Like checks isLikeBlocked and Dislike checks isSympathyBlocked, but both refusals go to
     * handleLikeBlocked; Skip reuses the left animation with no check.
     */
    private fun handleSwipeAction(type: SwipeAction) {
        viewModel.setSource(true)
        when (type) {
            is SwipeAction.Like -> {
                if (viewModel.isLikeBlocked()) {
                    viewModel.handleLikeBlocked()
                    return
                }
                setSwipeAnimation(CardStackAnimationSettings.rightNormalOptions)
            }
            is SwipeAction.Dislike -> {
                if (viewModel.isSympathyBlocked()) {
                    viewModel.handleLikeBlocked()
                    return
                }
                setSwipeAnimation(CardStackAnimationSettings.leftNormalOptions)
            }
            is SwipeAction.Rewind -> setRewindAnimation(CardStackAnimationSettings.getSwipeSettings(type.direction))
            is SwipeAction.Skip -> setSwipeAnimation(CardStackAnimationSettings.leftNormalOptions)
        }
    }

    /**
     * The settings are stored on the current manager before the view call; with no
     * CardStackLayoutManager attached the settings step is skipped but the view call still runs.
     */
    private fun setSwipeAnimation(animationSetting: g_2) {
        val binding = binding
        cardStackLayoutManagerInstance()?.t2(animationSetting)
        binding.cardStackView.P1()
    }

    private fun setRewindAnimation(animationSetting: e_2) {
        val binding = binding
        cardStackLayoutManagerInstance()?.q2(animationSetting)
        binding.cardStackView.O1()
    }

    /**
     * Called by the adapter through the callback passed in initializeCardStackAdapter; clearing
     * the flag afterwards keeps later calls from resetting the manager again.
     */
    private fun resetSwipeIfNeeded() {
        if (needsCardReset) {
            cardStackLayoutManagerInstance()?.X1()
            needsCardReset = false
        }
    }

    /**
     * Returns null when no manager is attached or the attached one is of another type, and every
     * caller then skips its work.
     */
    private fun cardStackLayoutManagerInstance(): CardStackLayoutManager? {
        return binding.cardStackView.layoutManager as? CardStackLayoutManager
    }

    /**
     * Review and stories cards show the navigation buttons, the feed-end card hides both button
     * sets, and any other item leaves them as they are.
     */
    private fun handleCardClick(model: VideoReviewItem) {
        when (model) {
            is VideoReviewItem.VideoReviewUiModel -> updateNavigationButtons()
            is VideoReviewItem.VideoStoriesUiModel -> updateNavigationButtons()
            is VideoReviewItem.FeedEndUiModel -> hideNavButtons()
            else -> {}
        }
    }

    /**
     * The visibility checks stop an already visible set from being animated in again. Coming from
     * renreRel only the dating buttons are shown; otherwise the sympathy buttons are shown and the
     * dating buttons are faded out.
     */
    private fun updateNavigationButtons() {
        val aldeVik = binding.videoDatingNavigationButtons
        val sympathyButtons = binding.privoFenNavigationButtons
        if (isFromRenreRel && aldeVik.visibility != View.VISIBLE) {
            aldeVik.setVisibleAnimated(true)
        } else if (!isFromRenreRel && sympathyButtons.visibility != View.VISIBLE) {
            sympathyButtons.setVisibleAnimated(true)
            aldeVik.setVisibleAnimated(false)
        }
    }

    private fun hideNavButtons() {
        val aldeVik = binding.videoDatingNavigationButtons
        val sympathyButtons = binding.privoFenNavigationButtons
        aldeVik.gone()
        sympathyButtons.gone()
    }

    private fun updateNavigationAnimation(type: VideoDatingNavigationButtons.AnimationProgressType, ratio: Float = 0f) {
        binding.videoDatingNavigationButtons.setAnimationProgress(type, ratio)
    }

    /**
     * Fades the title against swipe progress only while it is visible; for example, progress 0.25
     * gives alpha 0.75.
     */
    private fun updateDatingTitleAlpha(ratio: Float) {
        val datingTitle = binding.imageViewDatingTitle
        if (datingTitle.visibility == View.VISIBLE) {
            datingTitle.alpha = 1 - ratio
        }
    }

    /**
     * Routes each effect to the view model, to navigation or to a local UI step; note that
     * HandleRetry shows the empty state, and HandleBackPress reloads the feed.
     */
    private fun handleEffect(effect: VideoReviewAction) {
        when (effect) {
            is VideoReviewAction.HandlePinClick -> {
                viewModel.onPinClick(effect.reviewId, effect.isPin)
            }
            is VideoReviewAction.HandleLoadMore -> {
                setHostLoading(false)
            }
            is VideoReviewAction.HandleHyperlinkClick -> {
                val hyperlink = effect.hyperlink
                // The hyperlink's title, view and data are wrapped into ViewData and handed to the
                // navigation handler, which is given the activity as context and the hyperlink
                // block for analytics.
                navigationHandler.handleData(
                    requireActivity(),
                    ViewData(hyperlink.viewTitle, hyperlink.view, hyperlink.viewData),
                    SunlightAnalyticBlock.VIDEO_REVIEW_HYPERLINK
                )
            }
            is VideoReviewAction.HandleOpenAuthDialog -> {
                showAuthDialog(effect.data)
            }
            is VideoReviewAction.HandleOpenShareDialog -> {
                openShareSheet(effect.reviewModel)
            }
            is VideoReviewAction.HandleNavigationButtonsClick -> {
                handleSwipeAction(effect.type)
            }
            is VideoReviewAction.HandleCurrentClip -> {
                viewModel.updateClipId(effect.clipId)
            }
            is VideoReviewAction.HandleRetry -> {
                showEmptyState()
            }
            is VideoReviewAction.HandleBackPress -> {
                reloadFeed()
            }
            is VideoReviewAction.HandleDotsClick -> {
                showDotActionsSheet(effect.dotActions, effect.reviewId)
            }
            is VideoReviewAction.HandleOnBind -> {
                viewModel.loadCardUserData(effect.videoReviewId)
            }
        }
    }

    private fun showAuthDialog(data: AuthDialogData) {
        dialogProvider.showAuthorizedDialog(
            1,
            getString(data.message),
            childFragmentManager,
            requireContext(),
        )
    }

    /**
     * Only counts as loaded when the host's value is exactly false; null or a host that does not
     * implement RenreRelLoadingState is treated as still loading. The back-to-Sunlight hint
     * animates on the first visit only; later visits jump straight to the end state.
     */
    private fun updateRenreRelTransition() {
        val parentActivity = activity as? RenreRelLoadingState
        val isFinishedLoading = parentActivity?.loadingLiveData?.value == false
        val backToSl = binding.renreRelButtons
        if (isFinishedLoading && isDatingEnabled()) {
            if (!renreRelPreferences.isBackToSunlightHintShown()) {
                renreRelPreferences.setBackToSunlightHintShown(true)
                backToSl.backToSlText.isClickable = true
                // Starting the first-visit transition at progress 0 lets it run, and the
                // completion listener from setupMotionLayout then calls resetCardStackUiState when
                // it reaches the end state.
                backToSl.root.setTransition(R.id.start_move_icon)
                backToSl.root.setProgress(0f)
                isDatingHidden = false
            } else {
                // Later visits jump to progress 1 and call resetCardStackUiState directly instead
                // of relying on the transition listener.
                backToSl.root.setTransition(R.id.start_showing_close)
                backToSl.root.setProgress(1f)
                resetCardStackUiState()
            }
        } else {
            // Hiding the controls marks the hint as done, so shouldShowDatingControls returns true
            // and the dots, filters and title may appear.
            backToSl.root.gone()
            isDatingHidden = true
        }
    }

    /**
     * An empty list is treated as loading: the stack fades out and the host shows its loader. A
     * non-empty list goes to the adapter before the stack fades in.
     */
    private fun renderPrivoFen(privoFenData: List<VideoReviewItem>) {
        val binding = binding
        if (privoFenData.isEmpty()) {
            binding.cardStackView.setVisibleAnimated(false)
            setHostLoading(true)
        } else {
            (binding.cardStackView.adapter as CardStackAdapter).setItems(privoFenData)
            binding.cardStackView.setVisibleAnimated(true)
        }
    }

    /**
     * A null value means the like state is unknown; the title is then shown only while the dating
     * controls are allowed, and it stays as it is otherwise, apart from the flag.
     */
    private fun updateDatingTitle(show: Boolean?) {
        if (show == null) {
            if (shouldShowDatingControls()) {
                isTitleVisible = true
                binding.imageViewDatingTitle.isVisible = isTitleVisible
                updateDatingTitleClickable()
            } else {
                isTitleVisible = false
            }
            return
        }
        // Example: show = true gives a visible title only when isFromRenreRel is true; show =
        // false hides it in every case.
        isTitleVisible = isFromRenreRel && show
        binding.imageViewDatingTitle.isVisible = isTitleVisible
    }

    /**
     * Coming from renreRel, a tap on the title enables likes through the view model; otherwise the
     * title is removed from the layout instead.
     */
    private fun updateDatingTitleClickable() {
        val datingTitle = binding.imageViewDatingTitle
        if (isFromRenreRel) {
            datingTitle.setDebouncedClickListener {
                viewModel.updateLikeEnabledState(true)
            }
        } else {
            datingTitle.gone()
        }
    }

    private fun hideDotsButton() {
        val binding = binding
        binding.iconDots.gone()
    }

    /**
     * Only the delete button reaches the view model; cancel dismisses the dialog and does nothing
     * more.
     */
    private fun showDeleteDialog(reviewId: String) {
        requireContext().showAlertDialog(
            title = getString(R.string.video_reviews__delete_video_title),
            message = getString(R.string.video_reviews__delete_video_message),
            buttons = arrayOf(
                getString(R.string.video_reviews__delete) to {
                    confirmDeleteReview(reviewId)
                },
                getString(R.string.video_reviews__cancel) to { }
            )
        ).show()
    }

    private fun confirmDeleteReview(reviewId: String) {
        viewModel.onConfirmDeleteVideoClick(reviewId)
    }

    /**
     * The back button exists only outside the renreRel flow, and then it gets top padding equal to
     * the status bar inset.
     */
    private fun setupCloseButton() {
        val backButton = binding.privoFenToolbarBack
        if (!isFromRenreRel) {
            backButton.visible()
            backButton.setOnClickListener { onCloseClicked() }
            backButton.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }
        } else {
            backButton.gone()
        }
    }

    private fun onCloseClicked() {
        release()
    }

    /**
     * The sheet is shown on the parent manager, and this fragment's result listener also listens
     * there. Registering the same key again replaces the earlier listener, so the result goes to
     * the latest reviewId. A result without an action makes requireNotNull throw.
     */
    private fun showDotActionsSheet(dotActions: List<DotAction>, reviewId: String) {
        VideoReviewDotActionsBottomSheet.create(dotActions)
            .show(parentFragmentManager, "VideoReviewDotActionsBottomSheet")
        setFragmentResultListener("DOT_ACTION_RESULT") { _, bundle ->
            val action = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("DOT_ACTION_ARG", DotAction::class.java)
            } else {
                bundle.getParcelable<Parcelable>("DOT_ACTION_ARG") as? DotAction
            }
            viewModel.onDotActionClick(requireNotNull(action), reviewId)
        }
    }

    /**
     * Only when a restore comment is pending in the arguments does this call
     * viewModel.onBottomSheetHidden.
     */
    private fun restoreCommentIfNeeded() {
        if (restoreComment != null) {
            viewModel.onBottomSheetHidden()
        }
    }

    /**
     * With the feature off, the hint layout is hidden and no listeners are attached. Otherwise
     * both the text and the image report the back click, and finishing a transition on the end
     * state restores the card stack UI.
     */
    private fun setupMotionLayout() {
        if (!isDatingEnabled()) {
            binding.renreRelButtons.root.gone()
            return
        }
        val backToSl = binding.renreRelButtons
        backToSl.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        backToSl.backToSlText.setOnClickListener { viewModel.onBackToSunlightClick() }
        backToSl.backToSlImage.setOnClickListener { viewModel.onBackToSunlightClick() }
        backToSl.root.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                if (currentId == backToSl.root.endState) {
                    resetCardStackUiState()
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float,
            ) = Unit
        })
    }

    /**
     * Example: with a non-empty list while the hint is still showing, hasDotActions becomes true
     * but the icon stays GONE until resetCardStackUiState shows it. The click listener captures
     * this list, so each emission replaces it.
     */
    private fun updateDotsButton(dotActions: List<DotAction>) {
        val dots = binding.iconDots
        hasDotActions = dotActions.isNotEmpty()
        dots.visibility = if (dotActions.isEmpty() || !shouldShowDatingControls()) View.GONE else View.VISIBLE
        dots.setOnClickListener {
            onDotsClicked(dotActions)
        }
    }

    /**
     * Without a current review id the click is ignored.
     */
    private fun onDotsClicked(dotActions: List<DotAction>) {
        val currentReviewId = viewModel.currentReviewId ?: return
        showDotActionsSheet(dotActions, currentReviewId)
    }

    /**
     * Removing the key makes the restoreComment getter return null, so a later sheet opening does
     * not restore the same comment twice.
     */
    private fun clearRestoreCommentArg() {
        if (restoreComment != null) {
            arguments?.remove("arg:restore_comment")
        }
    }

    /**
     * A blank error text, including an empty one, falls back to the generic string resource.
     */
    private fun showRetryDialog(error: String) {
        dialogProvider.show(
            3,
            error.ifBlank { getString(R.string.video_reviews__something_goes_wrong) },
            getString(R.string.video_reviews__try_repeat),
            getString(R.string.video_reviews__retry),
            getString(R.string.video_reviews__close),
            false,
            childFragmentManager,
        )
    }

    /**
     * A null error uses the default description; the close-screen observer always passes null.
     */
    private fun showErrorDialog(error: String?) {
        dialogProvider.show(
            2,
            getString(R.string.video_reviews__dialog_error_title),
            error ?: getString(R.string.video_reviews__dialog_error_description),
            getString(R.string.video_reviews__dialog_error_confirm),
            fragmentManager = childFragmentManager,
        )
    }

    /**
     * Detaches the adapter and empties its items, then flags the manager for a one-time reset that
     * the adapter triggers through resetSwipeIfNeeded.
     */
    private fun resetCardStackState() {
        cardStackAdapter?.onDetach()
        cardStackAdapter?.setItems(emptyList())
        needsCardReset = true
    }

    private fun showErrorAlert(message: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.video_reviews__dialog_error_title))
            .setMessage(
                message ?: getString(R.string.video_reviews__dialog_error_description)
            )
            .setPositiveButton(R.string.video_reviews__close) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showPromoCodePopup(popup: AlveRioCodePopup) {
        promoPresenter.showPromoCodePopup(
            childFragmentManager,
            popup,
            SunlightAnalyticBlock.VIDEO_REVIEWS_FEED
        )
    }

    private fun subscribeSympathyDialog() {
        // The listener is bound to viewLifecycleOwner, so it is dropped with the view and
        // registered again by the next onViewCreated.
        childFragmentManager.setFragmentResultListener(
            "SYMPATHY_BLOCKED_DIALOG_DISMISSED",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.onSympathyPopupClosed()
        }
    }

    private fun showReportSuccess() {
        requireContext().showSuccessToast(getString(R.string.video_reviews__report_send_success_title))
    }

    private fun showSympathyActivationPopup(popup: SympathyActivationPopupModel) {
        viewModel.showSympathyActivation(childFragmentManager, popup)
    }

    /**
     * Uses the same tag as the show call in updateFiltersButton; it runs on every feedUpdatedFlow
     * emission and does nothing when no such sheet is present.
     */
    private fun dismissFiltersSheet() {
        val fragment = parentFragmentManager.findFragmentByTag("FiltersBottomSheetFragment")
        (fragment as? FiltersBottomSheetFragment)?.dismiss()
    }

    private fun applyInsetsToTitle() {
        binding.imageViewDatingTitle.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun showSympathyPopup(popup: SympathyPopupModel) {
        viewModel.showSympathyPopup(childFragmentManager, popup)
    }

    private fun handleStateUpdate(videoReviewSympathyPopupUiModel: VideoReviewSympathyPopupUiModel) {
        // Only a non-null popup model is shown; a null one is ignored.
        videoReviewSympathyPopupUiModel.popupModel?.let {
            viewModel.showSympathyPopup(childFragmentManager, it)
        }
    }

    private fun onReviewOpened(model: VideoReviewItem.VideoReviewUiModel) {
        viewModel.onShareClick(model.id)
    }

    /**
     * Shows the dots and filters icons from the remembered flags, makes the back text unclickable
     * and marks the hint as done, so later updaters may show the controls.
     */
    private fun resetCardStackUiState() {
        val binding = binding
        updateDatingTitleClickable()
        binding.renreRelButtons.backToSlText.isClickable = false
        isDatingHidden = true
        binding.iconDots.visibility = if (hasDotActions) View.VISIBLE else View.GONE
        binding.iconFilters.visibility = if (!hasFilters) View.GONE else View.VISIBLE
    }

    /**
     * Example: OPEN while no sheet is added and the current card is a review opens the sheet for
     * that review and passes any pending restore comment, which is then cleared. OPEN on any other
     * card, or OPEN while a sheet is already added, does nothing.
     */
    private fun updateBottomSheet(state: BottomSheetUiState) {
        val isSheetShown = commentsBottomSheetRef.get()?.isAdded == true
        if (state == BottomSheetUiState.OPEN && !isSheetShown) {
            val review = currentReview() as? VideoReviewItem.VideoReviewUiModel ?: return
            val bottomSheet = VideoReviewCommentsBottomSheet.create(
                review.id,
                review.commentsCount.orEmpty(),
                restoreComment,
            )
            bottomSheet.show(childFragmentManager, "VideoReviewCommentsBottomSheet")
            commentsBottomSheetRef = WeakReference(bottomSheet)
            clearRestoreCommentArg()
        } else if (state == BottomSheetUiState.CLOSE) {
            commentsBottomSheetRef.get()?.dismiss()
            // Back to DISMISSED, so the comment button can open the sheet again; the card's count is
            // then reloaded.
            viewModel.onBottomSheetCollapsed()
        }
    }

    /**
     * Only review cards have a comment count to reload; other cards are skipped.
     */
    private fun requestComments() {
        (currentReview() as? VideoReviewItem.VideoReviewUiModel)?.let { review ->
            viewModel.loadCommentsCount(review.id)
        }
    }

    /**
     * getOrNull returns null when the manager's index is outside the current list, so callers
     * never index past its end.
     */
    private fun currentReview(): VideoReviewItem? {
        return cardStackLayoutManagerInstance()
            ?.let { manager ->
                viewModel.videoReviewItems.value.getOrNull(manager.c2())
            }
    }

    private fun isDatingEnabled(): Boolean {
        return featureToggles.isBackToSlEnabled()
    }

    /**
     * Example: feature off gives true whatever the hint state; feature on gives true only after
     * the hint is hidden or finished.
     */
    private fun shouldShowDatingControls(): Boolean {
        return isDatingHidden || !isDatingEnabled()
    }

    /**
     * The result listener is registered before the dialog opens and the adapter is paused for it.
     * Any result releases the adapter, and only a sent report shows the success toast.
     */
    private fun showReportDialog(clipId: String) {
        setFragmentResultListener("REPORT_USER_RESULT") { _, bundle ->
            val isReportSent = bundle.getBoolean("KEY_IS_REPORT_SENT", false)
            cardStackAdapter?.onRelease()
            if (isReportSent) {
                showReportSuccess()
            }
        }
        complaintController.showClipDialog(parentFragmentManager, clipId)
        cardStackAdapter?.onPause()
    }

    /**
     * The old adapter is detached and emptied first, and only then is a new adapter and manager
     * built, so the pending reset is handled by the new adapter.
     */
    private fun reloadFeed() {
        resetCardStackState()
        setupCardStack(true)
    }

    /**
     * Besides hiding the stack and showing the host loader, removes both navigation button sets
     * from the layout.
     */
    private fun showEmptyState() {
        binding.cardStackView.setVisibleAnimated(false)
        setHostLoading(true)
        hideNavButtons()
    }

    private fun setProgressBarVisible(show: Boolean) {
        binding.progressBar.isVisible = show
    }

    private fun updateFiltersIcon(isApplied: Boolean) {
        binding.iconFilters.setImageResource(
            if (isApplied) R.drawable.video_reviews__ic_filters_active else R.drawable.video_reviews__ic_filters
        )
    }

    /**
     * A null content hides the icon and clears hasFilters. Otherwise the icon follows
     * shouldShowDatingControls, and a tap opens the sheet with the view model's current filters,
     * or with this emission's filters when it has none.
     */
    private fun updateFiltersButton(filtersContentUi: FiltersContentUi?) {
        val filtersIcon = binding.iconFilters
        if (filtersContentUi == null) {
            filtersIcon.isVisible = false
            hasFilters = false
            return
        }
        hasFilters = true
        filtersIcon.visibility = if (!shouldShowDatingControls()) View.GONE else View.VISIBLE
        filtersIcon.setOnClickListener {
            val currentFilters = viewModel.getFiltersContentUi() ?: filtersContentUi
            FiltersBottomSheetFragment.newInstance(filtersContentUi, currentFilters)
                .show(parentFragmentManager, "FiltersBottomSheetFragment")
            analytics.sendEvent(FilterPopupViewAnalytics())
        }
    }

    /**
     * Adds top padding for the status bar and picks one of two end-margin resources depending on
     * whether the back controls are enabled.
     */
    private fun setupDotsInsets() {
        val dots = binding.iconDots
        dots.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        val margin = if (isDatingEnabled()) {
            dots.resources.getDimensionPixelOffset(R.dimen.dp_52)
        } else {
            dots.resources.getDimensionPixelOffset(R.dimen.dp_2)
        }
        val params = dots.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = margin
        dots.layoutParams = params
    }

    /**
     * Besides the status bar padding and end margin, this wires the snackbar compose view and the
     * filters result listener; a result without FILTERS_ARG makes requireNotNull throw.
     */
    private fun setupFiltersButton() {
        val filtersIcon = binding.iconFilters
        filtersIcon.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        val margin = if (isDatingEnabled()) {
            filtersIcon.resources.getDimensionPixelOffset(R.dimen.dp_106)
        } else {
            filtersIcon.resources.getDimensionPixelOffset(R.dimen.dp_54)
        }
        val params = filtersIcon.layoutParams as ViewGroup.MarginLayoutParams
        params.marginEnd = margin
        filtersIcon.layoutParams = params
        binding.composeViewSnackbar.setSnackbarContent(viewModel, viewModel.snackbarFlow)
        setFragmentResultListener("FILTERS_RESULT") { _, bundle ->
            val filterParams = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("FILTERS_ARG", FilterParams::class.java)
            } else {
                bundle.getParcelable<Parcelable>("FILTERS_ARG") as? FilterParams
            }
            viewModel.setFilterParams(requireNotNull(filterParams))
        }
    }

    /**
     * Writes into the live arguments bundle, so the restoreComment getter sees it on its next read
     * and it is kept with the fragment's arguments.
     */
    private fun saveRestoreComment(commentRestoreModel: CommentRestoreModel) {
        arguments?.putParcelable("arg:restore_comment", commentRestoreModel)
    }

    /**
     * The view model listens to both button sets, whichever of them is currently visible.
     */
    private fun bindNavigationButtons() {
        with(binding) {
            videoDatingNavigationButtons.setListener(viewModel)
            privoFenNavigationButtons.setListener(viewModel)
        }
    }

    private fun setRewindEnabled(isEnable: Boolean) {
        with(binding) {
            videoDatingNavigationButtons.setRewindEnable(isEnable)
            privoFenNavigationButtons.setRewindEnable(isEnable)
        }
    }

    /**
     * Without a CardStackLayoutManager the method is not applied here; initializeCardStack applies
     * it again when it creates a new manager.
     */
    private fun setSwipeableMethod(method: SwipeableMethod) {
        cardStackLayoutManagerInstance()?.v2(method)
    }

    /**
     * Does nothing when the host activity does not implement RenreRelLoadingState.
     */
    private fun setHostLoading(show: Boolean) {
        val parentActivity = activity as? RenreRelLoadingState
        parentActivity?.loadingFlow?.value = show
    }

    /**
     * Returns early when the manager's c2() already equals the position, and a negative position
     * is ignored.
     */
    private fun scrollToPosition(position: Int) {
        val manager = cardStackLayoutManagerInstance()
        if (manager?.c2() == position) {
            return
        }
        if (position >= 0) {
            cardStackLayoutManagerInstance()?.w2(position)
        }
    }

    /**
     * The popup is shown only when app reviews are enabled in the feature flags; otherwise the
     * emission is dropped.
     */
    private fun showAppRatingPopup(data: AppRatingPopup) {
        if (featureToggles.isEnableAppReviews()) {
            appRatingNavigator.showSheet(childFragmentManager, data)
        }
    }

    /**
     * The adapter is paused while the update popup is shown and released in the popup's callback.
     */
    private fun showAppUpdatePopup(data: AppUpdatePopupUi) {
        cardStackAdapter?.onPause()
        appUpdateNavigator.show(childFragmentManager, data) {
            cardStackAdapter?.onRelease()
        }
    }
}
