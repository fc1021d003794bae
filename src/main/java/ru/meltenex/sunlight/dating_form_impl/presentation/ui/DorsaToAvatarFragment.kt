/*
 * Shows one avatar step of a dating form, with its state held by a DorsaToAvatarViewModel built
 * for the step index passed in the arguments. The view model's LiveData streams drive the toolbar,
 * footer, title, progress view and avatar preview. Its effects open an action dialog, and the
 * dialog result is passed back to the view model. Its later effects start either the gallery
 * picker or the camera. Both paths write into the same lazily prepared avatar.jpg file, fix its
 * orientation and hand the file path to the view model, so injection in onCreate must run before
 * the view model or the dialog is first used.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dorsato.DorsaToAvatar
import app.ui.dating.bindDorsaTo
import app.ui.dating.bindToolbar
import by.kirich1409.viewbindingdelegate.viewBinding
import dating.form.component.DorsaToComponent2
import dating.form.binding.PhotoAvatarFormBinding
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.showErrorDialog
import app.dating.form.DorsaToAvatarEffect
import app.feature.FeatureApi
import javax.inject.Inject
import app.livedata.ViewModelFactory
import app.livedata.observe
import app.di.gson.ProgressInfo
import app.lorvivik.DrawableResources
import app.lorvivik.LayoutRes
import ru.meltenex.sunlight.dating_form_impl.presentation.model.DorsaToAvatarDialogAction
import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAvatarViewModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.copyUriToFile
import ru.meltenex.sunlight.extensions.fixImageOrientation
import ru.meltenex.sunlight.extensions.getFileUri
import ru.meltenex.sunlight.extensions.prepareFile
import ru.meltenex.sunlight.extensions.getIntOrThrow
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import dating.form.DorsaToAvatarStep

/**
 * Releasable lets the host call release(), which reports this step as shown in the same way as the
 * footer's continue button.
 */
class DorsaToAvatarFragment : BaseFragment(LayoutRes.dating_form__fragment_avatar), Releasable {

    @Inject
    lateinit var viewModelProvider: DorsaToAvatarViewModel.ViewModelFactory

    @Inject
    lateinit var profilePreferences: ProfilePreferences

    /**
     * The factory lambda runs on first access to viewModel, so viewModelProvider must already be
     * injected and the arguments must already hold the step index.
     */
    private val viewModel by viewModels<DorsaToAvatarViewModel> {
        ViewModelFactory {
            viewModelProvider.createViewModel(stepIndex)
        }
    }

    private val binding by viewBinding(PhotoAvatarFormBinding::bind)

    /**
     * The cast fails with ClassCastException if the feature API is not a DorsaToComponent2.
     */
    private val diApi by lazy { getFeatureApi(FeatureApi::class.java) as DorsaToComponent2 }

    /**
     * Read once from the bundle written by newInstance and cached for the fragment's lifetime.
     */
    private val stepIndex by lazy { requireArguments().getIntOrThrow(STEP_INDEX_KEY) }

    /**
     * This is registered as a property initializer, so it is registered while the fragment is
     * built, before it is started. A cancelled pick returns silently, while an OK result without a
     * URI shows the generic error dialog.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        it.data?.data
            ?.let { uri ->
                var copyFailed = false
                copyUriToFile(
                    context = requireContext(),
                    sourceUri = uri,
                    resultFile = photoFile
                ) { copyFailed = true; onGalleryError(it) }
                if (copyFailed) return@let
                fixImageOrientation(photoFile.path)
                viewModel.onImageSelected(photoFile.path)
            }
            ?: showError()
    }

    /**
     * TakePicture writes into the URI given at launch and reports true on success. A false result
     * is ignored without an error dialog.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            fixImageOrientation(photoFile.path)
            viewModel.onImageSelected(photoFile.path)
        }
    }

    /**
     * One file serves both gallery and camera, so each new pick or shot overwrites the previous
     * image at the same path. The first access needs an attached context.
     */
    private val photoFile by lazy {
        prepareFile(
            directoryPath = ContextUtils.getPicturesDirectory(requireContext()),
            name = "avatar.jpg"
        )
    }

    // ################################### LifeCycle ############################################ //

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        setupClicks()
        observeViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        diApi.injectAvatar(this)
    }

    /**
     * Only request code 102 with an OK result is handled; every other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            102 -> viewModel.onAvatarUpdated()
        }
    }

    // ################################### Private ############################################## //

    // region - Insets

    private fun applyInsets() {
        // Status and navigation bar sizes become top and bottom padding so content stays clear of
        // the system bars.
        binding.topLinearLayout.applyInsetter {
            type(navigationBars = true, statusBars = true) { padding(top = true, bottom = true) }
        }
    }

    // endregion

    // region - View model

    private fun observeViewModel() {
        observe(viewModel.step, ::onStepDataChanged)
        observe(viewModel.progressData, ::onFooterChanged)
        observe(viewModel.stepValue, ::onAvatarChanged)
        // backAllowed drives only the enabled state of the next-step button.
        observe(viewModel.backAllowed, ::onSubmitEnabledChanged)
        observe(viewModel.dialogActions, ::onUiEventChanged)
        // Error messages from the view model open the same dialog as local gallery failures.
        observe(viewModel.errorMessages, ::showError)
    }

    private fun onStepDataChanged(data: DorsaToAvatarStep?) {
        data?.let { bindStep(it) }
    }

    private fun onFooterChanged(data: ProgressInfo?) {
        binding.progressView.bindData(data)
    }

    private fun onAvatarChanged(avatar: DorsaToAvatar?) {
        avatar?.also { renderAvatar(it) }
    }

    private fun onSubmitEnabledChanged(enabled: Boolean) {
        binding.frameFooter.buttonNextStep.isEnabled = enabled
    }

    private fun onUiEventChanged(event: DorsaToAvatarEffect?) {
        event?.also { handleUiEvent(it) }
    }

    // endregion

    // region - Avatar edit

    private fun setupClicks() {
        binding.imagePhotoAvatar.setOnClickListener(::onPhotoClick)
    }

    private fun onPhotoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.onAddPhotoClicked()
    }

    private fun showActionDialog(actions: List<DorsaToAvatarDialogAction>) {
        // The listener is registered again every time the dialog opens, on the manager that holds
        // the dialog. A new registration under the same key replaces the old one.
        childFragmentManager.setFragmentResultListener("DATING_FORM_DIALOG_RESULT", this, ::onDialogResult)
        DorsaToAvatarDialogFragment
            .newInstance(profilePreferences.userId, actions)
            .show(childFragmentManager, "DialogFormAvatarDialogFragment")
    }

    /**
     * On API 33 and above the typed getSerializable overload is used. Older versions use the
     * untyped one with a safe cast. A missing or wrongly typed value throws and crashes the
     * fragment.
     */
    private fun onDialogResult(@Suppress("UNUSED_PARAMETER") requestKey: String, bundle: Bundle) {
        val action = when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> bundle
                .getSerializable("DATING_FORM_DIALOG_RESULT_DATA") as? DorsaToAvatarDialogAction

            else -> bundle.getSerializable(
                "DATING_FORM_DIALOG_RESULT_DATA",
                DorsaToAvatarDialogAction::class.java
            )
        } ?: throw IllegalArgumentException("Required value was null.")
        viewModel.onDialogAction(action)
    }

    private fun onGalleryError(message: String) {
        showError(message)
    }

    // endregion

    private fun bindStep(step: DorsaToAvatarStep) {
        binding.toolbar.bindToolbar(step.toolbar, ::onToolbarBack)
        binding.toolbar.containerLayout.setVisibleIf { step.isStepEnabled() }
        // The initial enabled state comes from isStepValid for this step. Later changes arrive
        // through the backAllowed observer.
        binding.frameFooter.bindDorsaTo(
            dorsaToButtons = step.buttons,
            isBackAllowed = viewModel.isStepValid(stepIndex),
            onBackClick = ::onContinueClick,
            onNextClick = ::onSkipClick
        )
        binding.title.text = step.title
        binding.textViewDescription.text = step.subtitle
        // The avatar can be rendered both from step data and from the stepValue stream, so the one
        // that arrives last wins.
        step.data.avatar?.also { renderAvatar(it) }
    }

    private fun onToolbarBack() {
        viewModel.emitLogoutEvent()
    }

    /**
     * A null showProgressbar counts as false, which hides the toolbar container.
     */
    private fun DorsaToAvatarStep.isStepEnabled(): Boolean {
        return this.showProgressbar == true
    }

    private fun onContinueClick() {
        viewModel.onStepShown(stepIndex)
    }

    private fun onSkipClick() {
        viewModel.onSkipClicked()
    }

    private fun handleUiEvent(event: DorsaToAvatarEffect) {
        when (event) {
            is DorsaToAvatarEffect.OpenAvatarDialog -> showActionDialog(event.actions)
            is DorsaToAvatarEffect.HandleAvatarDialogAction -> handleDialogAction(event.action)
        }
    }

    private fun handleDialogAction(action: DorsaToAvatarDialogAction) {
        // Both enum constants are handled, so each dialog action starts exactly one launcher.
        when (action) {
            DorsaToAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY -> launchGalleryPicker()
            // The camera writes through a content URI for photoFile, which is the same file the
            // gallery path fills.
            DorsaToAvatarDialogAction.MAKE_PHOTO ->
                cameraLauncher.launch(getFileUri(requireContext(), photoFile))
        }
    }

    private fun launchGalleryPicker() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for URIs that can be opened as a
        // stream, which copyUriToFile needs. Zero animation resources turn off the transition.
        galleryLauncher.launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
            },
            ActivityOptionsCompat.makeCustomAnimation(requireContext(), 0, 0)
        )
    }

    /**
     * A null hasAvatar is treated like false, so the empty-state icon and description are shown.
     */
    private fun renderAvatar(avatar: DorsaToAvatar) {
        if (avatar.hasAvatar == true) {
            binding.imagePhotoAvatar.loadImage(avatar.image?.url) {
                it.setPlaceholder(DrawableResources.dating_form__bg_avatar_outline_r24)
                // Converts 20 dp to pixels for the current display, for example 40 px at density
                // 2.0.
                it.setRoundedCorners(ContextUtils.dpToPixels(binding.root.context, 20f))
                it.setCenterCrop()
            }
            binding.imageViewPhotoAvatarIcon.setGone()
            binding.textViewPhotoAvatarDescription.setGone()
            binding.textViewChangePhotoView.setVisible()
        } else {
            binding.imageViewPhotoAvatarIcon.setVisible()
            binding.textViewPhotoAvatarDescription.setVisible()
            binding.textViewChangePhotoView.setGone()
        }
        // The label is set in both branches, even when the description view is hidden.
        binding.textViewPhotoAvatarDescription.text = avatar.label.orEmpty()
    }

    /**
     * With no argument, the dialog opens with an empty message. When the fragment is detached and
     * context is null, nothing is shown.
     */
    private fun showError(message: String = "") {
        context?.showErrorDialog(null, message)
    }

    override fun release() {
        viewModel.onStepShown(stepIndex)
    }

    companion object {

        private const val STEP_INDEX_KEY = "STEP_INDEX"

        /**
         * The step index is stored in the arguments so it survives recreation and stays readable
         * by stepIndex.
         */
        fun newInstance(stepIndex: Int): DorsaToAvatarFragment {
            return DorsaToAvatarFragment().apply {
                arguments = bundleOf(STEP_INDEX_KEY to stepIndex)
            }
        }
    }
}
