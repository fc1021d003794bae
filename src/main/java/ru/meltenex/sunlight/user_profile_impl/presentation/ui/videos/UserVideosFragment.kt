/*
 * Shows one user's videos as a two-column, paged grid, with a toolbar, swipe-to-refresh, an error
 * view, a progress overlay and a delete snackbar. The user id comes from the arguments set by
 * newInstance. The feature component for that id injects the view-model factory in onAttached, and
 * the view model is built from that factory the first time it is read, so injection has to come
 * first. onViewCreated wires the toolbar, snackbar, refresh, grid and then the observers. While
 * the fragment is started, screenState drives renderState, and several other launched blocks
 * receive this fragment to call its internal methods.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

import app.uservideos.ui.UserVideosAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.profile.binding.VideosSwipeRefreshBinding
import dev.chrisbanes.insetter.applyInsetter
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import app.dialog2.showErrorDialog
import app.resource.removeErrorView
import app.resource.showErrorInFragment
import userprofile.api.UserProfileApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation12.VideoReviewCreateLauncher
import video.ItemPlaceholder as UserVideoItem
import video.ItemList as UserVideosUiState
import app.resources18.AppStrings
import app.resources18.DrawableRes
import app.resources18.Layouts
import app.resources18.ViewIds
import ru.meltenex.sunlight.extensions.addPaginationListener
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.ui_compose_dating.components.snackbar.initSwipeableSnackbar
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.UserVideosViewModel
import app.snackbar.SnackbarIcon
import videorecord.AlviNexRecordLauncherData
import videorecord.VideoRecordNavModel

class UserVideosFragment : BaseFragment(Layouts.user_profile__fragment_user_videos), DeleteVideoListener {

	private val binding by viewBinding(VideosSwipeRefreshBinding::bind)

	@Inject
	lateinit var viewModelFactory: UserVideosViewModel.Factory

	/**
	 * Read lazily from the arguments bundle under ARG_USER_ID, so it is only available once
	 * arguments have been set, as newInstance does.
	 */
	private val userId: String by lazy {
		requireArguments().getStringOrThrow(ARG_USER_ID)
	}

	/**
	 * The factory producer calls createViewModel, so the view model is created for this fragment's
	 * userId by the injected factory.
	 */
	internal val viewModel: UserVideosViewModel by createViewModelLazy(
		UserVideosViewModel::class,
		ViewModelStoreProvider(
			OwnerFragmentProvider(this)
		),
		factoryProducer = ViewModelFactoryProvider { createViewModel() }
	)

	private val internalApi: UserProfileInternalApi by lazy {
		// The feature API is looked up for this userId and cast to the internal component, which
		// provides injectVideos.
		getFeatureApi(UserProfileApi::class.java, userId) as UserProfileInternalApi
	}

	private val bottomSheet: VideoReviewCreateLauncher by lazy {
		getFeatureInterface(VideoReviewCreateLauncher::class.java)
	}

	/**
	 * Lazy and held by the fragment, so the same adapter is reused when the view is recreated. It
	 * is handed the view model.
	 */
	internal val adapter by lazy { UserVideosAdapter(viewModel) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		applyToolbarInsets()

		setupToolbar()
		setupSnackbar()
		setupRefresh()
		setupRecycler()
		initObservers()
	}

	override fun onAttached() {
		internalApi.injectVideos(this)
	}

	override fun onDestroyView() {
		// The adapter outlives the view, so detaching it here and clearing the refresh listener
		// keeps the old view from being referenced after it is destroyed.
		binding.recyclerViewVideos.adapter = null
		binding.swipeRefreshLayout.setOnRefreshListener(null)
		super.onDestroyView()
	}

	override fun requestDelete(videoId: String) {
		viewModel.openVideo(videoId)
	}

	private fun createViewModel() = viewModelFactory.create(userId)

	/**
	 * On another user's profile both items are hidden. On one's own profile, "done" shows only in
	 * edit mode and "edit" only outside it.
	 */
	internal fun updateToolbarMenu(isEdit: Boolean) {
		with(binding.toolbar) {
			menu.findItem(ViewIds.item_done).setVisible(viewModel.isOwnProfile && isEdit)
			menu.findItem(ViewIds.item_edit).setVisible(viewModel.isOwnProfile && !isEdit)
		}
	}

	/**
	 * When the state is an error, the error layout is shown with a retry action that calls
	 * retryLoad. Otherwise the layout is hidden and its error view is removed.
	 */
	private fun showError(isError: Boolean) {
		with(binding.layoutError) {
			isVisible = isError
			if (isError) {
				showErrorInFragment { viewModel.retryLoad() }
			} else {
				removeErrorView()
			}
		}
	}

	private fun applyToolbarInsets() {
		binding.toolbar.applyInsetter {
			type(statusBars = true) {
				padding(top = true)
			}
		}
	}

	private fun setupRefresh() {
		binding.swipeRefreshLayout.setOnRefreshListener {
			viewModel.retryLoad()
		}
	}

	/**
	 * repeatOnStarted runs these collectors while the fragment is started. Each block after the
	 * first gets this fragment as its receiver target.
	 */
	private fun initObservers() = repeatOnStarted {
		launch {
			viewModel.screenState.collect { state ->
				renderState(state)
			}
		}
		launch(block = UserVideosFragmentInitObserversClosure1x2(this@UserVideosFragment))
		launch(block = UserVideosFragmentInitObserversClosure1x3(this@UserVideosFragment))
		launch(block = UserVideosFragmentInitObserversClosure1x4(this@UserVideosFragment))
		launch(block = UserVideosFragmentInitObserversClosure1x5(this@UserVideosFragment))
		launch(block = UserVideosFragmentInitObserversClosure1x6(this@UserVideosFragment))
		launch(block = UserVideosFragmentInitObserversClosure1x7(this@UserVideosFragment))
		launch(block = UserVideosFragmentInitObserversClosure1x8(this@UserVideosFragment))
	}

	private fun setupRecycler() {
		with(binding.recyclerViewVideos) {
			// Two columns. Ordinary items take one span, so videos pair up side by side.
			val layoutManager = GridLayoutManager(requireContext(), 2)
			layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					val item = this@UserVideosFragment.adapter.items[position]
					// The next page's loader and the retry row take both columns
					return if (item == UserVideoItem.LoadingItem || item == UserVideoItem.ErrorItem) 2 else 1
				}
			}
			// The adapter is attached only if none is set, so a view that already has one keeps
			// it.
			if (this@with.adapter == null)
				this@with.adapter = this@UserVideosFragment.adapter
			// Fails if a different adapter is already attached
			this@with.adapter as UserVideosAdapter

			this@with.layoutManager = layoutManager
			// The next page is requested through loadMoreIfNeeded when the list is within 6 items
			// of its end.
			addPaginationListener(
				preloadItemsCount = 6,
				onLoadNextPage = ::loadMoreIfNeeded
			)
		}
	}

	private fun loadMoreIfNeeded() {
		// Pagination only asks for more when the tail is not a retry row, a page loader or a
		// skeleton: a failed page waits for its retry and a running load for its answer, so
		// repeated scroll callbacks don't stack requests.
		if (adapter.items.lastOrNull() !is UserVideoItem.ErrorItem &&
			adapter.items.lastOrNull() !is UserVideoItem.LoadingItem &&
			adapter.items.lastOrNull() !is UserVideoItem.SkeletonItem
		) {
			viewModel.loadNextPage()
		}
	}

	private fun setupToolbar() {
		with(binding.toolbar) {
			title = if (viewModel.isOwnProfile) {
				getString(AppStrings.user_video__own_videos_screen_title)
			} else {
				getString(AppStrings.user_video__user_videos_screen_title)
			}
			setNavigationOnClickListener { viewModel.navigateBack() }
			// Menu clicks are handled only on one's own profile. Tapping the edit item turns edit
			// mode on, and any other item, such as done, turns it off.
			if (viewModel.isOwnProfile) {
				setOnMenuItemClickListener { menuItem ->
					viewModel.setEditMode(menuItem.itemId == ViewIds.item_edit)
					true
				}
			}
		}
	}

	/**
	 * The snackbar appears when showDeleteSnackbar emits, with the delete icon and title. The view
	 * model serves as its key.
	 */
	private fun setupSnackbar() {
		binding.snackbarComposeView.initSwipeableSnackbar(
			key = viewModel,
			showSnackbarFlow = viewModel.showDeleteSnackbar,
			snackbarType = SnackbarIcon.Custom(
				DrawableRes.user_profile__ic_delete_snackbar
			),
			title = requireContext().getString(
				AppStrings.user_profile__delete_snackbar
			)
		)
	}

	/**
	 * Opens the video-record launcher in the child fragment manager, tagged with the
	 * blogger-profile analytic source.
	 */
	internal fun showBloggerSheet() {
		bottomSheet.showNavigation(
			fragmentManager = childFragmentManager,
			data = AlviNexRecordLauncherData(
				videoRecordNavModel = VideoRecordNavModel(
					source = SunlightAnalyticBlock.BLOGGER_PROFILE,
				)
			)
		)
	}

	/**
	 * Content submits its items and shows the refresh layout. Error hides that layout and shows
	 * the error view. Any other state hides both.
	 */
	internal fun renderState(state: UserVideosUiState) {
		val isContent = state is UserVideosUiState.Content
		if (state is UserVideosUiState.Content) submitItems(state.items)

		binding.swipeRefreshLayout.isVisible = isContent
		showError(state is UserVideosUiState.Error)
	}

	internal fun scrollToPosition(position: Int?) {
		if (position == null) return
		// If the layout manager is not a GridLayoutManager, nothing scrolls.
		val layoutManager = binding.recyclerViewVideos.layoutManager as? GridLayoutManager
		val lastIndex = adapter.items.lastIndex
		// Positions past the end are clamped. For example, with 10 items, position 15 becomes 9,
		// scrolled to 16 px from the top.
		val scrollIndex = if (position > lastIndex) lastIndex else position
		layoutManager?.scrollToPositionWithOffset(
			scrollIndex,
			SCROLL_OFFSET_PX
		)
	}

	private fun submitItems(blocks: List<UserVideoItem>) {
		adapter.setItems(blocks)
	}

	internal fun showDeleteDialog(videoId: String) {
		DeleteVideoBottomSheetFragment.show(videoId, childFragmentManager)
	}

	internal fun showCommonError() {
		requireContext().showErrorDialog(
			null,
			getString(AppStrings.user_profile__common_error_message)
		)
	}

	/**
	 * The overlay is not shown while a swipe refresh is running, so the two indicators never
	 * appear together. Hiding the overlay also stops the swipe indicator.
	 */
	internal fun setProgressVisible(visible: Boolean) {
		with(binding.layoutProgress) {
			if (visible) {
				if (!binding.swipeRefreshLayout.isRefreshing)
					setVisible()
			} else {
				setGone()
				binding.swipeRefreshLayout.isRefreshing = false
			}
		}
	}

	companion object {
		private const val ARG_USER_ID = "USER_ID_ARG"
		private const val SCROLL_OFFSET_PX = 16

		/**
		 * The only place that sets ARG_USER_ID, which userId needs.
		 */
		fun newInstance(userId: String) = UserVideosFragment().apply {
			arguments = bundleOf(ARG_USER_ID to userId)
		}
	}

}
