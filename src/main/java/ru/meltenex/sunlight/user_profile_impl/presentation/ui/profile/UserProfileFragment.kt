package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CacheDataSourceFactory
import app.cyrono.RenreRelLoadingState
import app.datahandling.DataHandler
import app.dialog2.showErrorDialog
import app.model.screen.NavigationEvent
import app.model.screen.ProfileAction
import app.model.screen.ProfileUiState
import app.navigation12.VideoReviewCreateLauncher
import app.profile.binding.ProfileBinding
import app.resource.removeErrorView
import app.resource.showErrorInFragment
import app.snackbar.SnackbarIcon
import app.ui.blocking.UserBlockingDialogData
import app.ui.screens.BaseFragment
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import app.userprofile.ui.UserProfileAdapter
import appinfo.Settings2
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import dialogs.createAlertDialog
import kotlinx.coroutines.launch
import mediacache.MediaCacheProvider
import navigation4.ResultNavigator
import navigation9.NavigationHandler as AppRatingNavigator
import player.ExoPlayerFactory.createExoPlayer
import rating.AppRatingPopup
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.showToast
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.ui_compose_dating.components.snackbar.initSwipeableSnackbar
import ru.meltenex.sunlight.user_profile_impl.R
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile.ProfileUiStatus
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_more_dialog.UserProfileMoreDialogFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.UserProfileViewModel
import sympathy2.SympathyPopupModel
import ui.navigation.DialogNavigator
import userprofile.UserProfileLauncherModel
import userprofile.api.UserProfileApi
import videorecord.AlviNexRecordLauncherData
import videorecord.VideoRecordNavModel
import javax.inject.Inject

/**
 * A user's profile: the rows of the profile, the sympathy buttons on someone else's profile, the
 * activities button on one's own. Opened with the [UserProfileLauncherModel] of [newInstance].
 */
class UserProfileFragment : BaseFragment(R.layout.user_profile__fragment_profile) {

    @Inject
    lateinit var mediaCacheProvider: MediaCacheProvider

    @Inject
    lateinit var viewModelFactory: UserProfileViewModel.Factory

    @Inject
    lateinit var dataHandler: DataHandler

    @Inject
    lateinit var settings: Settings2

    private val binding: ProfileBinding by viewBinding(
        UserProfileFragmentSpecialInlinedViewBindingFragmentDefaultClosure(),
        emptyVbCallback()
    )

    private val launcherModel: UserProfileLauncherModel by lazy {
        // A fragment made without newInstance has no model and throws here.
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), ARG_MODEL, UserProfileLauncherModel::class.java)
        )
    }

    /** Built on the first access after [onAttached] has injected the factory. */
    internal val viewModel: UserProfileViewModel by createViewModelLazy(
        UserProfileViewModel::class,
        UserProfileFragmentSpecialInlinedViewModelFactoryClosure3(
            UserProfileFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = UserProfileFragmentSpecialInlinedViewModelFactoryClosure {
            viewModelFactory.create(launcherModel)
        }
    )

    /** The component is kept per user id; the view model releases it when it is cleared. */
    private val internalApi: UserProfileInternalApi by lazy {
        getFeatureApi(UserProfileApi::class.java, launcherModel.userId) as UserProfileInternalApi
    }

    /** Set from the view model's blocked flag; the more menu offers unblock while it is true. */
    private var isProfileBlocked = false
    private var playerContainer: PlayerContainer? = null

    /** Result code 100: a city was chosen, so the profile shows it after a reload. */
    private val cityPickerLauncher = registerForActivityResult(
        getFeatureInterface(ResultNavigator::class.java).resultLauncher
    ) { result ->
        if (result.resultCode == 100) viewModel.reloadProfile()
    }

    override fun onAttached() {
        internalApi.injectProfile(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
        setupRecycler()
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadProfile() }
        binding.sympathyButtons.setListener(viewModel)
        binding.snackbarView.initSwipeableSnackbar(
            key = viewModel,
            showSnackbarFlow = viewModel.showVideoDeleteSnackbarFlow,
            snackbarType = SnackbarIcon.SuccessIcon,
            title = getString(R.string.user_profile__delete_snackbar),
        )
        childFragmentManager.setFragmentResultListener(MORE_DIALOG_RESULT, viewLifecycleOwner) { _, bundle ->
            @Suppress("DEPRECATION")
            (bundle.getSerializable(MORE_DIALOG_RESULT_DATA) as? UserProfileAction)?.let(viewModel::onMoreActionSelected)
        }
        initObservers()
    }

    override fun onPause() {
        playerContainer?.pause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The player is made for each view and ends with it; the adapter holds it.
        binding.recyclerView.adapter = null
        playerContainer?.stop()
        playerContainer = null
        super.onDestroyView()
    }

    internal fun viewModelOf(): UserProfileViewModel = viewModel

    private fun setupButtons() = with(binding) {
        val isOwnProfile = viewModel.isOwnProfile
        backButton.setOnClickListener { viewModel.hideProgress() }
        // Back to Sunlight shows where the flag allows it and the dating host has finished loading.
        backToSlButton.isVisible = settings.certificate.isBackToSlEnabled() &&
            (activity as? RenreRelLoadingState)?.loadingLiveData?.value == false
        backToSlButton.setOnClickListener { viewModel.sendBackToSlResult() }
        moreButton.isVisible = !isOwnProfile
        moreButton.setOnClickListener { viewModel.onMoreClick(isProfileBlocked) }
        activitiesButton.setOnClickListener { viewModel.subscribeToUnreadIndicator() }
    }

    private fun setupRecycler() {
        val context = requireContext()
        val container = PlayerContainer(
            createExoPlayer(context),
            CacheDataSourceFactory(context, mediaCacheProvider.cache),
        )
        playerContainer = container
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = UserProfileAdapter(
                listener = viewModel,
                analyticsListener = viewModel,
                playerContainer = container,
                onRefreshVideosClick = UserProfileFragmentProfileAdapterClosure2x1(viewModel),
            )
        }
    }

    /** Every collector runs while the view is at least started and starts again on each return. */
    private fun initObservers() = repeatOnStarted {
        launch(block = UserProfileFragmentInitObserversClosure1x1(this@UserProfileFragment))
        launch { viewModel.observeSkeleton().collect { binding.skeleton.root.isVisible = it } }
        launch { viewModel.observeLoading().collect { binding.swipeRefresh.isRefreshing = it } }
        launch(block = UserProfileFragmentInitObserversClosure1x4(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x5(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x6(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x7(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x8(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x9(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x10(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x11(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x12(this@UserProfileFragment))
        launch(block = UserProfileFragmentInitObserversClosure1x13(this@UserProfileFragment))
        launch { observeActionsMenu() }
        launch { observeActivitiesIcon() }
        launch { observeBlockedState() }
        launch { observeErrorAlert() }
        launch { observeUiEvent() }
        launch { observeUnreadBadge() }
    }

    internal fun renderScreenState(state: ProfileUiState) {
        val isError = state.status == ProfileUiStatus.ERROR
        if (state.status == ProfileUiStatus.SUCCESS) {
            (binding.recyclerView.adapter as? UserProfileAdapter)?.items = state.data
        }
        binding.swipeRefresh.isVisible = !isError
        with(binding.errorLayout) {
            isVisible = isError
            if (isError) showErrorInFragment { viewModel.reloadProfile() } else removeErrorView()
        }
    }

    internal fun handleSympathyButtonState(state: ProfileAction) {
        binding.sympathyButtons.state = state
        binding.recyclerView.applyBottomPadding(state)
    }

    internal fun navigateByViewData(viewData: ViewData) {
        dataHandler.handleData(requireActivity(), viewData, SunlightAnalyticBlock.BLOGGER_PROFILE)
    }

    internal fun showErrorAlert(message: String) {
        requireContext().showErrorDialog(null, message)
    }

    internal fun showAuthorizationRequestDialog(message: String) {
        requireContext().createAlertDialog(
            null,
            message,
            getString(R.string.user_profile__dialog_action_cancel) to {},
            cancelable = true,
        ).show()
    }

    internal fun showReportDialogOf() {
        getFeatureInterface(DialogNavigator::class.java).showUserDialog(childFragmentManager, launcherModel.userId)
    }

    internal fun openBloggerSheetOf() {
        getFeatureInterface(VideoReviewCreateLauncher::class.java).showNavigation(
            childFragmentManager,
            AlviNexRecordLauncherData(VideoRecordNavModel(SunlightAnalyticBlock.BLOGGER_PROFILE)),
        )
    }

    internal fun showSympathyLikeBlockedPopup(model: SympathyPopupModel) {
        viewModel.showSympathyDialog(childFragmentManager, model)
    }

    internal fun showUserBlockingDialog(data: UserBlockingDialogData) {
        requireContext().createAlertDialog(
            data.title,
            data.message,
            getString(R.string.user_profile__dialog_action_cancel) to {},
            data.buttonLabel to { viewModel.blockOrUnblockUser(launcherModel.userId, data.isBlocking) },
            cancelable = true,
        ).show()
    }

    /** Shown only while the app's flags enable reviews. */
    internal fun showAppRatingDialog(popup: AppRatingPopup) {
        if (settings.certificate.isEnableAppReviews()) {
            getFeatureInterface(AppRatingNavigator::class.java).showSheet(childFragmentManager, popup)
        }
    }

    companion object {
        private const val ARG_MODEL = "USER_PROFILE_LAUNCHER_MODEL_ARG"
        private const val MORE_DIALOG_RESULT = "USER_DIALOG_RESULT"
        private const val MORE_DIALOG_RESULT_DATA = "USER_DIALOG_RESULT_DATA"

        fun newInstance(model: UserProfileLauncherModel) = UserProfileFragment().apply {
            arguments = bundleOf(ARG_MODEL to model)
        }

        internal fun showMoreActionsOf(fragment: UserProfileFragment, actions: List<UserProfileAction>) {
            UserProfileMoreDialogFragment.newInstance(actions)
                .show(fragment.childFragmentManager, UserProfileMoreDialogFragment::class.java.simpleName)
        }

        internal fun setUserActivitiesIconOf(fragment: UserProfileFragment, isVisible: Boolean) {
            fragment.binding.activitiesButton.isVisible = isVisible
        }

        internal fun setViewActivitiesBadgeOf(fragment: UserProfileFragment, isVisible: Boolean) {
            fragment.binding.activitiesBadge.isVisible = isVisible
        }

        internal fun applyBlockStateOf(fragment: UserProfileFragment, isBlocked: Boolean) {
            fragment.isProfileBlocked = isBlocked
        }

        internal fun showToastOf(fragment: UserProfileFragment, message: String) {
            fragment.requireContext().showToast(message)
        }

        internal fun handleEventOf(fragment: UserProfileFragment, event: NavigationEvent) {
            when (event) {
                NavigationEvent.OpenCityDialog -> fragment.cityPickerLauncher.launch(Unit)
                is NavigationEvent.OpenScreenByViewData -> fragment.navigateByViewData(event.viewData)
            }
        }
    }
}
