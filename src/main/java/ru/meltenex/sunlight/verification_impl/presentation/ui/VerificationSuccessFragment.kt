/*
 * Shows the verification success screen, filling an icon, title, text and close-button label from
 * a SuccessSlide in the fragment arguments. newInstance stores the slide in the arguments, and
 * slideData reads it lazily on first use in onViewCreated. Dependencies are injected in onAttached
 * through the feature API, and the view model is built from the injected provider. Injection must
 * have run before viewModel is first accessed, or the lateinit provider throws. Both close buttons
 * just forward clicks to the view model.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.verification_impl.R
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationSuccessBinding
import app.verification.di.VerificationInjector as VerificationInternalApi
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel
import app.slides.SlideItem
import app.contract3.RecordingContract
import app.verification.di.VerificationInjector
import app.livedata.ViewModelFactory

class VerificationSuccessFragment : BaseFragment(R.layout.fragment_verification_success) {

    @Inject
    lateinit var viewModelProvider: Provider<VerificationViewModel>

    /**
     * The factory asks the provider for a VerificationViewModel only when the fragment's store
     * holds none yet.
     */
    private val viewModel by viewModels<VerificationViewModel> {
        ViewModelFactory { viewModelProvider.get() }
    }

    private val internalApi by lazy {
        // The cast throws ClassCastException if the registered RecordingContract API is not a
        // VerificationInjector.
        getFeatureApi(RecordingContract::class.java) as VerificationInternalApi
    }

    private val binding by viewBinding(FragmentVerificationSuccessBinding::bind)

    private val slideData: SlideItem.SuccessSlide by lazy {
        val bundle = requireArguments()
        // API 33 added the type-checked getParcelable; older versions use the deprecated form with
        // a safe cast.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_SLIDE_DATA, SlideItem.SuccessSlide::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_SLIDE_DATA) as? SlideItem.SuccessSlide
        }
        // Throws IllegalArgumentException if the argument is missing or of another type.
        requireNotNull(parcelable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindSlideData()
        setupClickListeners()
        setupInsets()
    }

    override fun onAttached() {
        internalApi.injectSuccessFragment(this)
    }

    private fun setupInsets() {
        // Pads the toolbar top by the status bar height so it sits below the bar.
        binding.toolbar.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun setupClickListeners() {
        binding.toolbar.closeButton.setOnClickListener {
            viewModel.onImageViewBackClick()
        }

        binding.closeButton.setOnClickListener {
            viewModel.onCloseClick()
        }
    }

    /**
     * Bind slide data to UI elements.
     */
    private fun bindSlideData() {
        binding.imageViewIcon.loadImage(slideData.iconUrl)
        binding.titleText.setText(slideData.title)
        binding.descriptionText.setText(slideData.text)
        binding.closeButton.setText(slideData.closeButtonLabel)
    }

    companion object {
        private const val ARG_SLIDE_DATA = "arg:slide_data"

        /** Fragment factory. */
        fun newInstance(data: SlideItem.SuccessSlide): VerificationSuccessFragment =
            VerificationSuccessFragment().apply {
                arguments = bundleOf(
                    ARG_SLIDE_DATA to data
                )
            }
    }
}
