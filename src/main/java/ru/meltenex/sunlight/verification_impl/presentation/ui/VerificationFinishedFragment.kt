/*
 * Shows the screen that ends verification, filled from a VerificationFinishedData passed in the
 * fragment arguments. newInstance stores the data under ARG_DATA, and the lazy data property reads
 * it back the first time bindContent runs in onViewCreated. onAttached injects the fragment
 * through the feature component, which must happen before viewModel is first read. Taps on the
 * close button go to onContinueClick, and release sends onDoneClick to the same view model.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.contract3.RecordingContract as VerificationApi
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Provider
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationFinishedBinding
import app.verification.di.VerificationInjector as VerificationInternalApi
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.slides.VerificationFinishedData
import ru.meltenex.sunlight.verification_impl.R
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationResultViewModel
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import ru.meltenex.sunlight.extensions.viewModelFactory

class VerificationFinishedFragment :
    BaseFragment(R.layout.fragment_verification_finished),
    Releasable {

    /**
     * The factory lambda calls viewModelProvider, so reading viewModel before onAttached injects
     * it throws an uninitialized lateinit exception.
     */
    private val viewModel by viewModelFactory { viewModelProvider.get() }

    @Inject
    lateinit var viewModelProvider: Provider<VerificationResultViewModel>

    private val binding: FragmentVerificationFinishedBinding by viewBinding(FragmentVerificationFinishedBinding::bind)

    // Component of the verification feature that injects this fragment
    private val internalApi by lazy {
        getFeatureApi(VerificationApi::class.java) as VerificationInternalApi
    }

    /**
     * On API 33 and later the typed getParcelable is used, while older versions cast with as?, so
     * a missing or wrong-typed value becomes null and requireNotNull throws
     * IllegalArgumentException.
     */
    private val data: VerificationFinishedData by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_DATA, VerificationFinishedData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_DATA) as? VerificationFinishedData
        }
        requireNotNull(parcelable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        applyInsets()
    }

    override fun release() {
        viewModel.onDoneClick()
    }

    override fun onAttached() {
        internalApi.injectFinishedFragment(this)
    }

    private fun applyInsets() {
        with(binding) {
            // Top padding keeps the title clear of the status bar, and bottom padding keeps the
            // close button clear of the navigation bar.
            textViewVerification.applyInsetter {
                type(statusBars = true) {
                    padding(top = true)
                }
            }

            buttonClose.applyInsetter {
                type(navigationBars = true) {
                    padding(bottom = true)
                }
            }
        }
    }

    private fun bindContent() {
        with(binding) {
            imageViewPhoto.load(data.photoUrl) {
                applyTransformation()
            }
            titleText.text = data.title
            descriptionText.text = data.description
            buttonClose.run {
                text = data.closeButtonLabel
                setOnClickListener { viewModel.onContinueClick() }
            }

            blurView.applyBlur(root)
        }
    }

    companion object {
        private const val ARG_DATA = "arg:data"

        /**
         * The data goes into the arguments bundle, which is restored when the system recreates the
         * fragment, rather than into a constructor.
         */
        fun newInstance(data: VerificationFinishedData): VerificationFinishedFragment =
            VerificationFinishedFragment().apply {
                arguments = bundleOf(ARG_DATA to data)
            }
    }
}
