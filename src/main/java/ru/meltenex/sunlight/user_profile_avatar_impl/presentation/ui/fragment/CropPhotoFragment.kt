/*
 * Shows a picked photo in a zoomable circular crop view and saves the chosen circle as the avatar.
 * Arguments set by newInstance supply the user id and file path, which feed the
 * AvatarCropViewModel factory. onViewCreated decodes the file, sets up the crop view once layout
 * is done, binds clicks and observes the view model's streams. On confirm, a circle is computed
 * for the view model's avatar size and passed to saveAvatar. Status drives the error stub and
 * progress, error messages open a dialog, and the save-enabled event sets RESULT_OK and closes the
 * screen.
 */
package ru.meltenex.sunlight.user_profile_avatar_impl.presentation.ui.fragment

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import app.contract2.ServiceContract
import avatar.crop.AvatarCropViewModel
import ui.avatar.binding.AvatarCropBinding
import dev.chrisbanes.insetter.applyInsetter
import avatar.feature.AvatarNavigator
import avatar.params.PhotoAvatarParams
import javax.inject.Inject
import app.livedata.observe
import app.livedata.viewModelFactory
import resources.LayoutIds
import resources.StringIds
import app.resources12.StyleIds
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.network.model.Status
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable

class CropPhotoFragment : BaseFragment(LayoutIds.user_avatar__fragment_crop_photo), Releasable {

    /**
     * Must be injected before the first access to viewModel, since the factory lambda reads it.
     */
    @Inject
    internal lateinit var viewModelProvider: AvatarCropViewModel.Factory

    /**
     * The view model is built on first access; a missing AVATAR_FILE_PATH argument throws there.
     */
    private val viewModel: AvatarCropViewModel by viewModelFactory {
        viewModelProvider.create(bloggerId, requireArguments().getStringOrThrow(AVATAR_FILE_PATH))
    }

    private val bloggerId: String by lazy { readBloggerId() }

    private val internalApi: AvatarNavigator by lazy { resolveInternalApi() }

    private val binding: AvatarCropBinding by viewBinding(AvatarCropBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        applyInsets()
        loadImage()
        observeViewModel()
        bindClickListeners()
    }

    override fun onAttached() {
        internalApi.showCropPhoto(this)
    }

    private fun loadImage() {
        // decodeFile returns null for an unreadable file, which leaves the image view empty.
        val bitmap = BitmapFactory.decodeFile(viewModel.getAvatarFilePath())
        binding.avatarImageView.setImageBitmap(bitmap)
        // Posted so the crop view is configured only after previewContainer has been laid out and
        // has its size.
        binding.previewContainer.post { setupCropView() }
    }

    private fun setupCropView() {
        // The crop view's change listener re-checks whether saving is allowed, and its error
        // callback shows the error stub.
        binding.zoomCropView.setParams(
            contentViewId = binding.avatarImageView.id,
            maskViewId = binding.maskView.id,
            contentContainerViewId = binding.avatarImageView.id,
            touchHandlerViewId = binding.viewTouchHandler.id,
            sizeRatio = 1f,
            listener = ::onRetryAction,
            onError = ::onLoadFailedAction
        )
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener { onBackClick() }
        binding.savePhotoBottomButton.setOnClickListener { onConfirmClick() }
        // The error stub's refresh button retries the save rather than reloading the image.
        binding.errorStub.errorStubRefreshButton.setOnClickListener { onRotateClick() }
    }

    private fun onBackClick() {
        release()
    }

    private fun onConfirmClick() {
        cropAndSave()
    }

    private fun onRotateClick() {
        viewModel.retrySave()
    }

    /**
     * Reached both from the back button and through the Releasable contract; either way it returns
     * to the avatar picker.
     */
    override fun release() {
        viewModel.openAvatarPicker()
    }

    /**
     * The save button stays clickable only while the crop view reports its bounds as ready.
     */
    private fun onRetryAction() = updateSubmitState()

    private fun onLoadFailedAction() {
        // A null message leaves the stub subtitle empty.
        showStatus(Status.Error(null))
    }

    private fun applyInsets() {
        with(binding) {
            // The toolbar is padded by the status bar height, and the root gets a bottom margin
            // equal to the navigation bar height.
            toolbar.applyInsetter {
                type(
                    ime = false,
                    statusBars = true,
                    navigationBars = false
                ) {
                    padding(top = true)
                }
            }
            root.applyInsetter {
                type(
                    ime = false,
                    statusBars = false,
                    navigationBars = true
                ) {
                    margin(bottom = true)
                }
            }
        }
    }

    private fun updateSubmitState() {
        binding.savePhotoBottomButton.isClickable =
            binding.zoomCropView.isBoundsReady()
    }

    private fun showStatus(status: Status) = with(binding) {
        errorStub.errorStubSubtitle.text = when (status) {
            is Status.Error -> status.message
            else -> null
        }
        // Error shows only the stub, Loading shows only the progress, and any other status hides
        // both.
        errorStub.errorStubRoot.isVisible = status is Status.Error
        progressContainer.isVisible = status == Status.Loading
    }

    private fun observeViewModel() {
        observe(viewModel.getStatus()) { status ->
            showStatus(status)
        }
        observe(viewModel.getErrorMessage()) { errorMessage ->
            showErrorDialog(errorMessage)
        }
        // The result is set on the host activity before closeScreen, so the caller receives
        // RESULT_OK when the flow ends.
        observe(viewModel.getSaveEnabled()) {
            viewModel.enableSaving()
            requireActivity().setResult(Activity.RESULT_OK)
            viewModel.closeScreen()
        }
        // A dismiss event configures the crop view again with the same parameters.
        observe(viewModel.getDismissEvent()) {
            setupCropView()
        }
    }

    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(requireContext(), StyleIds.AlertDialogTheme).apply {
            setTitle(getString(StringIds.error_dialog_something_goes_wrong))
            // An empty message falls back to the generic retry text.
            setMessage(message.ifEmpty { getString(StringIds.error_dialog__retry_message) })
            setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            setCancelable(true)
        }.show()
    }

    private fun cropAndSave() {
        // When no circle can be computed, the click returns without saving.
        val params = binding.zoomCropView.computeCropCircle(
            viewModel.getAvatarSize()
        )?.let { PhotoAvatarParams(it.centerX, it.centerY, it.radius) } ?: return
        viewModel.saveAvatar(params = params)
    }

    private fun resolveInternalApi(): AvatarNavigator =
        getFeatureApi(ServiceContract::class.java) as AvatarNavigator

    /**
     * getStringOrThrow throws if the fragment was created without the newInstance arguments.
     */
    private fun readBloggerId(): String = requireArguments().getStringOrThrow(BLOGGER_ID)

    companion object {

        // The keys are private, so newInstance is the only way to supply these arguments.
        private const val BLOGGER_ID = "BLOGGER_ID"
        private const val AVATAR_FILE_PATH = "AVATAR_FILE_PATH"

        fun newInstance(
            bloggerId: String,
            avatarFilePath: String
        ) = CropPhotoFragment().apply {
            arguments = bundleOf(
                BLOGGER_ID to bloggerId,
                AVATAR_FILE_PATH to avatarFilePath
            )
        }

    }

}
