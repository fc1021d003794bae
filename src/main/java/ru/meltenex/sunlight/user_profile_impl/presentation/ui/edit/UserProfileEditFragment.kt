/*
 * Runs a profile-editing screen: the fragment shows the editable profile items that
 * UserProfileEditViewModel publishes and turns the view model's states and commands into view
 * changes, dialogs, pickers and navigation. Observers started in initObservers call back through
 * the companion bridges into handleState and handleEvent. User input goes the other way, as
 * view-model calls. Both photo sources, gallery and camera, write into one shared avatar file,
 * which is turned upright before avatar editing starts. Injection happens in onAttached, so the
 * lateinit viewModelProvider and dataHandler throw if they are read before the fragment attaches.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.model.selection.ProfileDescription
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.showRetryDialog
import app.resource.removeErrorView
import app.resource.showError
import profileevents.ChangeEventNames
import userprofile.api.UserProfileApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.datahandling.DataHandler
import app.model.action.AvatarDialogCommand
import app.model.action.ItemsState
import app.model.action.ProfileItem
import ui.views.addSpacing
import resources.R
import navigation4.ResultNavigator
import ru.meltenex.sunlight.extensions.checkPermissions
import ru.meltenex.sunlight.extensions.copyUriToFile
import ru.meltenex.sunlight.extensions.prepareFile
import ru.meltenex.sunlight.extensions.fixImageOrientation
import ru.meltenex.sunlight.extensions.getFileUri
import ru.meltenex.sunlight.extensions.getPicturesDirectory
import ru.meltenex.sunlight.extensions.nullIfBlank
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.showToast
import ru.meltenex.sunlight.extensions.storagePermissions
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.ui_compose_dating.components.snackbar.initSwipeableSnackbar
import app.profile.binding.SnackbarSwipeRefreshBinding as UserProfileFragmentEditBinding
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import ru.meltenex.sunlight.user_profile_impl.domain.model.edit.AvatarType
import profile.edit.ProfileEditAdapter
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile_avatar_dialog.UserProfileAvatarDialogFragment
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel
import app.snackbar.SnackbarIcon
import videorecord.AlviNexRecordLauncherData
import videorecord.VideoRecordNavModel
import app.navigation12.VideoReviewCreateLauncher

class UserProfileEditFragment : BaseFragment(R.layout.user_profile__fragment_edit) {

    val binding by viewBinding(UserProfileFragmentEditBinding::bind)

    @Inject
    lateinit var viewModelProvider: javax.inject.Provider<UserProfileEditViewModel>
    /**
     * The factory ignores modelClass and returns whatever the injected provider yields. The cast
     * is unchecked, so a mismatched type only fails where the instance is used. viewModels caches
     * the result in the fragment's ViewModelStore, so provider.get() runs only when the store has
     * no instance yet.
     */
    private val viewModel: UserProfileEditViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelProvider.get() as T
        }
    }

    @Inject
    lateinit var dataHandler: DataHandler

    /**
     * The API is looked up by userId and cast to the internal component, which throws
     * ClassCastException if the feature returns another type.
     */
    private val internalApi by lazy {
        getFeatureApi(UserProfileApi::class.java, userId) as UserProfileInternalApi
    }
    /**
     * requireArguments throws when the fragment was built without arguments; newInstance is what
     * puts USER_ID_ARG there.
     */
    private val userId by lazy { requireArguments().getStringOrThrow("USER_ID_ARG") }

    /**
     * The adapter is created once per fragment instance and survives view recreation, which is why
     * setupRecycler only attaches it when the RecyclerView has none.
     */
    private val profileAdapter: ProfileEditAdapter by lazy {
        ProfileEditAdapter(viewModel)
    }

    private val mediaPicker by lazy { getFeatureInterface(VideoReviewCreateLauncher::class.java) }

    private val contractFactory by lazy { getFeatureInterface(ResultNavigator::class.java) }

    /**
     * The gallery copy and the camera capture both target this single file, so each new photo
     * replaces the previous one at the same path.
     */
    private val avatarFile by lazy {
        prepareFile(
            requireContext().getPicturesDirectory(), "avatar.jpg"
        )
    }

    /**
     * Launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment is created. A non-OK result is ignored silently.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data?.data
            if (data != null) {
                // The flag is reset only by copyUriToFile's failure callback, so this check relies
                // on that callback running before the call returns.
                var copied = true
                copyUriToFile(requireContext(), data, avatarFile) { errorMessage ->
                    copied = false
                    showError(errorMessage)
                }
                // The copied picture is turned upright (its EXIF rotation) before the editor
                // reads it.
                if (copied) {
                    fixImageOrientation(avatarFile.path)
                    viewModel.startAvatarEditing(avatarFile.path)
                }
            } else {
                // An empty result URI goes to showError with a blank message, which falls back to
                // the common error text.
                showError()
            }
        }
    }

    /**
     * TakePicture reports true only when the camera wrote into the URI handed to launch; a cancel
     * returns false and nothing happens.
     */
    private val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { result ->
        if (result) {
            avatarFile.path.let { fixImageOrientation(it) }
            viewModel.startAvatarEditing(avatarFile.path)
        }
    }

    /**
     * This launcher is reached only through the VIDEO branch of launchAvatarPicker.
     * checkPermissions picks the grant or deny action from the result map.
     */
    private val permissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        checkPermissions(
            permissionsMap,
            grandAction = {
                viewModel.getVideoBootstrapAndOpenGallery()
            },
            deniedAction = {
                requireContext().showToast(getString(R.string.user_profile__video_permission_denied))
            }
        )
    }

    /**
     * contractFactory is read right away during construction, so the ResultNavigator feature
     * interface must be resolvable that early. Only result code 100 triggers a refresh; every
     * other code is dropped.
     */
    private val actionLauncher = registerForActivityResult(contractFactory.resultLauncher) {
        if (it.resultCode == 100) {
            viewModel.onRefreshTriggered()
        }
    }

    /**
     * Thread-safety is skipped because the handler is created and used only from main-thread
     * callbacks.
     */
    private val mainHandler by lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    override fun onDestroyView() {
        // Pending delayed stops are cancelled first, so none can reach the binding after the view
        // is gone. The spinner is then cleared directly while the binding is still valid.
        mainHandler.removeCallbacksAndMessages(null)
        stopRefreshing()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        setupSnackbar()
        setupSwipeRefresh()
        setupToolbar()
        setupRecycler()
        // Observers are started last, so the adapter, swipe layout and toolbar already exist when
        // the first state arrives.
        initObservers()
    }

    /**
     * Touching internalApi here resolves it lazily on first attach; the injection fills
     * viewModelProvider and dataHandler.
     */
    override fun onAttached() {
        internalApi
            .injectEdit(this)
    }

    /**
     * Only RESULT_OK results pass. Of those, request code 102 reports updated profile data to the
     * view model, and other codes fall through without effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            102 -> {
                viewModel.onProfileDataUpdated()
            }
        }
    }

    private fun renderItems(items: List<ProfileItem>) {
        profileAdapter.setItems(items)

        showContent(isData = true)
    }

    private fun showErrorState() {
        showContent(isError = true)
    }

    private fun showLoadingState() {
        showContent(isLoading = true)
    }

    /**
     * Hiding the spinner is delayed by 500 ms and posted on mainHandler, so onDestroyView can
     * cancel it.
     */
    private fun scheduleRefreshStop() {
        mainHandler.postDelayed({
            stopRefreshing()
        }, 500L)
    }

    private fun stopRefreshing() {
        binding.layoutSwipeRefresh.isRefreshing = false
    }

    /**
     * Every flag defaults to false, and each caller sets one of them, so exactly one of list,
     * progress bar and error layout is visible. For example, showContent(isLoading = true) shows
     * the progress bar, hides the list and error layout, and removes the error view.
     */
    private fun showContent(
        isData: Boolean = false,
        isLoading: Boolean = false,
        isError: Boolean = false,
    ) {
        with(binding) {
            recyclerView.isVisible = isData
            progressBar.isVisible = isLoading
            layoutError.isVisible = isError

            // The error view carries its own retry, which reloads through viewModel.start(). Any
            // non-error state removes that view again.
            if (isError) {
                layoutError.showError(refreshAction = { viewModel.start() })
            } else {
                layoutError.removeErrorView()
            }
        }
    }

    /**
     * Photo-gallery picks open the system content picker directly. A video pick first goes through
     * the storage permission request. MAKE_PHOTO gives the camera a URI for the shared avatarFile.
     */
    private fun handleAvatarAction(action: UserAvatarDialogAction) {
        when (action) {
            UserAvatarDialogAction.DELETE_PHOTO -> viewModel.onDeletePhotoAvatarClick()
            UserAvatarDialogAction.DELETE_VIDEO -> viewModel.onDeleteCyraNexClicked()
            UserAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY -> launchAvatarPicker(AvatarType.PHOTO)
            UserAvatarDialogAction.CHOOSE_VIDEO_FROM_GALLERY -> launchAvatarPicker(AvatarType.VIDEO)
            UserAvatarDialogAction.MAKE_PHOTO -> takePhotoLauncher.launch(
                getFileUri(requireContext(), avatarFile)
            )
        }
    }

    /**
     * Listeners keyed by editingChangedEvent(userId) get an empty bundle as a signal, and then the
     * screen reloads its own items.
     */
    private fun openUserScreen() {
        setFragmentResult(ChangeEventNames.editingChangedEvent(userId), bundleOf())

        viewModel.start()
    }

    private fun handleState(state: ItemsState) {
        when (state) {
            // The view model's names: Empty while the first load runs, Failed while a loaded list
            // reloads, Loading when the load fails.
            is ItemsState.Data -> renderItems(items = state.items)
            ItemsState.Empty -> showLoadingState()
            ItemsState.Failed -> scheduleRefreshStop()
            ItemsState.Loading -> showErrorState()
        }
    }

    private fun handleEvent(event: AvatarDialogCommand) {
        when (val command = event) {
            is AvatarDialogCommand.HandleAvatarDialogAction -> handleAvatarAction(command.action)

            is AvatarDialogCommand.OpenVideoGallery -> viewModel.startVideoEditing(
                model = command.model
            )

            is AvatarDialogCommand.OpenAvatarDialog -> showAvatarDialog(actions = command.actions)

            is AvatarDialogCommand.OpenDescriptionDialog -> showDescriptionSheet(
                description = command.model
            )

            is AvatarDialogCommand.DismissAvatarDialog -> {
                // The launcher is started without input, and its result is handled in
                // actionLauncher's callback.
                actionLauncher.launch()
            }

            is AvatarDialogCommand.OpenErrorDialog -> showError(message = command.message)

            is AvatarDialogCommand.OpenScreenByViewData -> openProfile(viewData = command.viewData)
        }
    }

    private fun applyInsets() {
        // The toolbar and the snackbar host each get top padding equal to the status bar inset, so
        // neither is drawn under it.
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.snackbarComposeView.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun initObservers() {
        repeatOnStarted {
            with(UserProfileEditFragmentInitObservers1_1(viewModel, this@UserProfileEditFragment)) {
                observe()
            }
        }
    }

    private fun setupRecycler() {
        with(binding.recyclerView) {
            // After view recreation the same lazy adapter is reattached only if the new
            // RecyclerView lacks one.
            if (adapter == null) {
                adapter = profileAdapter
            }

            addSpacing(24, false)
        }
    }

    private fun setupSwipeRefresh() {
        with(binding.layoutSwipeRefresh) {
            // A pull calls start(); the spinner is only cleared later by scheduleRefreshStop or
            // onDestroyView, not here.
            setOnRefreshListener {
                viewModel.start()
            }

            setColorSchemeResources(R.color.black)
            isEnabled = true
        }
    }

    private fun setupSnackbar() {
        // The snackbar appears each time snackbarFlow emits. It always uses the warning icon and
        // the changes-saved title, and it is keyed by the view model instance.
        binding.snackbarComposeView.initSwipeableSnackbar(
            key = viewModel,
            showSnackbarFlow = viewModel.snackbarFlow,
            snackbarType = SnackbarIcon.WarningIcon,
            title = requireContext().getString(R.string.user_profile__changes_saved),
        )
    }

    private fun setupToolbar() {
        with(binding) {
            textViewTitle.text = requireContext().getString(R.string.user_profile__edit)

            imageViewBack.setOnClickListener {
                viewModel.onBackClicked()
            }
        }
    }

    private fun openProfile(viewData: ViewData) {
        // Navigation for the view data is left to DataHandler, with the blogger-profile block
        // recorded as the source.
        dataHandler.handleData(
            activity = requireActivity(),
            navigationData = viewData,
            sourceBlock = SunlightAnalyticBlock.BLOGGER_PROFILE
        )
    }

    private fun showAvatarDialog(actions: List<UserAvatarDialogAction>) {
        // The listener is registered before the dialog is shown, so the dialog's result is not
        // missed. Registering again for the same key replaces the earlier listener.
        setFragmentResultListener(
            "USER_DIALOG_RESULT"
        ) { _: String, bundle: Bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed getSerializable overload; older versions fall
                // back to a safe cast.
                bundle.getSerializable(
                    "USER_DIALOG_RESULT_DATA",
                    UserAvatarDialogAction::class.java
                )
            } else {
                @Suppress("DEPRECATION") (bundle.getSerializable(
                    "USER_DIALOG_RESULT_DATA"
                ) as? UserAvatarDialogAction)
            }
            // A missing key or a value of another type yields null here, and requireNotNull then
            // throws IllegalArgumentException.
            viewModel.onAvatarDialogAction(requireNotNull(result))
        }
        UserProfileAvatarDialogFragment
            .newInstance(
                userId = userId, actions = actions
            )
            .show(parentFragmentManager, "UserProfileAvatarDialogFragment")
    }

    private fun showDescriptionSheet(description: ProfileDescription) {
        // The sheet receives userId and the current description and is shown on the parent
        // fragment manager under a fixed tag.
        UserProfileEditInfoBottomSheetFragment
            .newInstance(
                userId = userId,
                description = description
            )
            .show(parentFragmentManager, "ProfileEditDescriptionBottomSheetDialog")
    }

    /**
     * A blank message is replaced with the common error text: showError("  ") shows
     * user_profile__common_error_message. Retry always reloads through viewModel.start().
     */
    private fun showError(message: String = "") {
        requireContext().showRetryDialog(
            errorTitle = getString(R.string.error_dialog_title),
            errorMessage = message.nullIfBlank()
                ?: getString(R.string.user_profile__common_error_message),
            retry = { viewModel.start() }
        )
    }

    private fun showMediaPicker() {
        // The picker is hosted in childFragmentManager, so it belongs to this fragment's
        // lifecycle. It is reached through showMediaPickerStatic.
        mediaPicker.showNavigation(
            fragmentManager = childFragmentManager,
            data = AlviNexRecordLauncherData(
                videoRecordNavModel = VideoRecordNavModel(
                    source = SunlightAnalyticBlock.BLOGGER_PROFILE
                )
            )
        )
    }

    private fun launchAvatarPicker(avatarType: AvatarType) {
        when (avatarType) {
            AvatarType.PHOTO -> {
                // Zero resource ids give the picker launch no enter or exit animation resources.
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    0,
                    0
                )

                // The MIME type is set both as the intent type and as EXTRA_MIME_TYPES, and
                // CATEGORY_OPENABLE limits results to streams that can be opened.
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                    putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf("image/*")
                    )
                }

                pickImageLauncher.launch(
                    intent,
                    options
                )
            }

            AvatarType.VIDEO -> {
                permissionsLauncher.launch(storagePermissions())
            }
        }
    }

    companion object {
        /**
         * USER_ID_ARG is the key that userId later reads from the arguments.
         */
        fun newInstance(userId: String) = UserProfileEditFragment().apply {
            arguments = bundleOf("USER_ID_ARG" to userId)
        }

        // The observers (UserProfileEditFragmentInitObservers1_1_*) reach the screen through these.
        fun dispatchState(fragment: UserProfileEditFragment, state: ItemsState) = fragment.handleState(state)

        fun dispatchEvent(fragment: UserProfileEditFragment, event: AvatarDialogCommand) = fragment.handleEvent(event)

        fun showMediaPickerStatic(fragment: UserProfileEditFragment) = fragment.showMediaPicker()

        /**
         * Hands the fragment's lazily created view model to callers outside the class.
         */
        fun viewModelOf(fragment: UserProfileEditFragment): UserProfileEditViewModel = fragment.viewModel

        fun onOpenUserScreen(fragment: UserProfileEditFragment) = fragment.openUserScreen()
    }
}
