/*
 * Shows a verification slide that compares an example photo with the user's own camera photo. The
 * slide text, labels and example image come from a SlideItem.ComparingSlide passed in the
 * arguments. Retry checks or requests the camera permission, then opens the camera, which writes
 * to one fixed file. When a capture succeeds, the file is handed to VerificationViewModel, and the
 * photo it emits through userPhotoFlow is shown next to the example. Injection in onAttached has
 * to happen before the view model is first used.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.contract3.RecordingContract
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import permission.PermissionState
import permission.allGranted
import permission.anyDenied
import permission.anyPermanentlyDenied
import permissionbuilder.PermissionRequestBuilder
import permissionrequest.PermissionRequest
import app.ext.hasPermissions
import app.ext.openAppSettings
import ru.meltenex.sunlight.extensions.fixImageOrientation
import ru.meltenex.sunlight.extensions.getFile
import ru.meltenex.sunlight.extensions.getFileUri
import ru.meltenex.sunlight.extensions.getPicturesDirectory
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.verification_impl.R
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationComparingBinding
import app.verification.di.VerificationInjector as VerificationInternalApi
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel
import app.slides.SlideItem
import java.io.File

class VerificationComparingFragment :
    BaseFragment(R.layout.fragment_verification_comparing) {

    /**
     * Filled in by internalApi.injectComparingFragment in onAttached; the view model factory below
     * reads it.
     */
    @Inject
    lateinit var viewModelProvider: Provider<VerificationViewModel>

    /**
     * Built on first access through the injected provider, so it must not be touched before
     * onAttached has run, or the lateinit provider throws UninitializedPropertyAccessException.
     */
    private val viewModel by createViewModelLazy(
        VerificationViewModel::class,
        storeProducer = VerificationComparingFragmentSpecialInlinedViewModelFactoryClosure3(
            VerificationComparingFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = VerificationComparingFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )

    private val internalApi by lazy {
        // The as cast throws ClassCastException if the returned feature API is not a
        // VerificationInternalApi.
        getFeatureApi(RecordingContract::class.java) as VerificationInternalApi
    }

    private val binding by viewBinding(FragmentVerificationComparingBinding::bind)

    private val slideData by lazy {
        val bundle = requireArguments()
        // TIRAMISU is API 33, where the typed getParcelable overload exists; older versions use
        // the untyped call and a safe cast.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_SLIDE_DATA, SlideItem.ComparingSlide::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_SLIDE_DATA) as? SlideItem.ComparingSlide
        }
        // A missing argument, or one that is not a ComparingSlide, fails here with
        // IllegalArgumentException on first access.
        requireNotNull(data)
    }

    /**
     * Every capture goes to verification_photo.jpg in the same directory, so a retry overwrites
     * the previous photo.
     */
    private val photoFile by lazy { createPhotoFile() }

    /**
     * Registered as a field initializer because the Activity Result API only accepts registration
     * before the fragment reaches STARTED.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                val file: File = photoFile
                // The orientation fix runs on the file before the view model gets it.
                fixImageOrientation(file.path)
                viewModel.onPhotoTaken(photoFile)
            }
        }

    /**
     * This injection must happen before onViewCreated, which reads viewModel through the injected
     * provider.
     */
    override fun onAttached() {
        internalApi.injectComparingFragment(this)
    }

    companion object {
        private const val ARG_SLIDE_DATA = "arg:slide_data"

        /**
         * The only shown way to supply ARG_SLIDE_DATA, which slideData needs.
         */
        fun newInstance(data: SlideItem.ComparingSlide): VerificationComparingFragment {
            return VerificationComparingFragment().apply {
                arguments = bundleOf(ARG_SLIDE_DATA to data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeData()
        bindData()
        setupClickListeners()
        setupInsets()
    }

    private fun setupInsets() {
        binding.toolbar.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun setupClickListeners() = with(binding) {
        toolbar.closeButton.setOnClickListener { viewModel.onImageViewBackClick() }
        retryButton.setOnClickListener { checkCameraPermission() }
        // Passes the gesture from the slide arguments and the fixed photo path; the path is the
        // same whether or not a capture has succeeded.
        nextButton.setOnClickListener {
            viewModel.onCompleteComparing(
                slideData.verificationGesture,
                photoFile.path
            )
        }
    }

    /**
     * With the permission already granted, the camera opens directly; otherwise a runtime request
     * is made and its listener decides.
     */
    private fun checkCameraPermission() {
        if (requireContext().hasPermissions(Manifest.permission.CAMERA)) {
            launchCamera()
        } else {
            requestCameraPermission()
        }
    }

    private fun requestCameraPermission() {
        val request =
            PermissionRequestBuilder.create(requireActivity(), Manifest.permission.CAMERA)
                .build()

        request.setListener(PermissionResultListener(request, this))
        request.start()
    }

    /**
     * Keeps the request so that it can unregister itself after handling one result.
     */
    private class PermissionResultListener(
        private val request: PermissionRequest,
        private val fragment: VerificationComparingFragment,
    ) : PermissionRequest.Listener {

        override fun onResult(result: List<PermissionState>) {
            // Branches are checked top to bottom, so if a result matches both permanently denied
            // and denied, only the settings dialog is shown.
            when {
                result.allGranted() -> {
                    fragment.launchCamera()
                }

                result.anyPermanentlyDenied() -> {
                    showCameraPermissionDialog(fragment.requireContext(), true) {
                        fragment.requireContext().openAppSettings()
                    }
                }

                result.anyDenied() -> {
                    // The dialog's action calls checkCameraPermission again, which issues a fresh
                    // request if the permission is still missing.
                    showCameraPermissionDialog(fragment.requireContext(), false) {
                        fragment.checkCameraPermission()
                    }
                }

            }
            // Runs after every branch, including when none of them matched.
            request.removeListener(this)
        }

    }

    private fun launchCamera() {
        // The content URI of photoFile is where TakePicture writes the image; the custom animation
        // is used for the camera transition.
        cameraLauncher.launch(
            getFileUri(requireContext(), photoFile),
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.anim_enter_right_to_left,
                R.anim.anim_exit_right_to_left
            )
        )
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection lasts while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed, then restarts on the next view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.userPhotoFlow.collect(::updateUserPhoto) }
            }
        }
    }

    private fun createPhotoFile(): File {
        return getFile(
            requireContext().getPicturesDirectory(),
            "verification_photo.jpg"
        )
    }

    private fun bindData() = with(binding) {
        titleText.text = slideData.title
        descriptionText.text = slideData.description
        retryButton.text = slideData.retryButtonLabel
        nextButton.text = slideData.nextButtonLabel
        // The example image is loaded from the slide's URL with the same transformation as the
        // user's photo.
        imageViewPhotoExample.load(slideData.photoUrl) {
            this.applyTransformation()
        }

        binding.blurView.applyBlur(root)
    }

    private fun updateUserPhoto(file: File) {
        // Since each capture is written to the same path, caching is turned off so that a retaken
        // photo is not shown from an earlier cached copy.
        binding.imageViewPhotoLocal.load(file) {
            setDiskCacheStrategy(DiskCacheStrategy.NONE)
            setSkipCache(true)
            this.applyTransformation()
        }
    }

}
