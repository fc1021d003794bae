/*
 * Shows a rejected-verification slide. It reads a SlideItem.RejectedSlide from the fragment
 * arguments, fills three texts, two button labels and four images from it, and sends back, retry
 * and skip clicks to VerificationViewModel. viewModelProvider is lateinit and is read only when
 * the view model is first created, so it must be set before any click is handled. onAttached asks
 * the feature API to inject this fragment for that purpose. The fragment must be created through
 * newInstance, or slideData throws on first access.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import app.contract3.RecordingContract
import app.verification.di.VerificationInjector
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Provider
import layouts.VerificationLayouts
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationRejectedBinding
import app.verification.di.VerificationInjector as VerificationInternalApi
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel
import app.slides.SlideItem
import app.livedata.ViewModelFactory as LambdaViewModelFactory

class VerificationRejectedFragment : BaseFragment(VerificationLayouts.fragment_verification_rejected) {

	private val binding by viewBinding(FragmentVerificationRejectedBinding::bind)

	/**
	 * Resolved on first use by casting the RecordingContract feature API to the injector type; the
	 * cast throws if the registered API has another type.
	 */
	private val internalApi by lazy {
		getFeatureApi(RecordingContract::class.java) as VerificationInternalApi
	}

	private val slideData by lazy {
		val bundle = requireArguments()
		// The typed getParcelable overload exists only from API 33; older releases use the
		// deprecated untyped call with a safe cast, so a wrong type gives null.
		val parcelable = if (Build.VERSION.SDK_INT >= 33) {
			bundle.getParcelable(ARG_SLIDE_DATA, SlideItem.RejectedSlide::class.java)
		} else {
			@Suppress("DEPRECATION")
			bundle.getParcelable(ARG_SLIDE_DATA) as? SlideItem.RejectedSlide
		}
		// A missing or mistyped argument fails here with IllegalArgumentException;
		// requireArguments already throws if no bundle was set at all.
		requireNotNull(parcelable)
	}

	/**
	 * ViewModel
	 */
	lateinit var viewModelProvider: Provider<VerificationViewModel>
	/**
	 * Scoped to this fragment's own store; the factory lambda defers viewModelProvider.get() until
	 * the view model is first read, which happens only in the click handlers.
	 */
	private val viewModel: VerificationViewModel by createViewModelLazy(
		VerificationViewModel::class,
		storeProducer = { viewModelStore },
		factoryProducer = { LambdaViewModelFactory { viewModelProvider.get() } },
	)

	override fun onAttached() {
		internalApi.injectRejectedFragment(this)
	}

	/**
	 * All three steps touch binding, which is valid only once the view exists, so they run here
	 * and not earlier.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindContent()
		setClickListeners()
		applyInsets()
	}

	private fun bindContent() {
		with(binding) {
			titleText.setText(slideData.title)
			descriptionText.setText(slideData.description)
			text.setText(slideData.text)

			retryButton.setText(slideData.retryButtonLabel)
			skipButton.setText(slideData.skipButtonLabel)

			with(imageViewPhotoExample) {
				load(slideData.examplePhotoUrl) {
					applyTransformation()
				}
			}
			with(imageViewPhotoLocal) {
				load(slideData.userPhotoUrl) {
					applyTransformation()
				}
			}
			with(iconExample) {
				load(slideData.exampleIconUrl) {
					applyTransformation()
				}
			}
			with(iconUser) {
				load(slideData.userIconUrl) {
					applyTransformation()
				}
			}

			binding.blurView.applyBlur(binding.root)
		}
	}

	private fun applyInsets() {
		// Adds the status bar height as vertical padding so the toolbar content sits below the
		// status bar.
		binding.toolbar.root.applyInsetter {
			type(statusBars = true) {
				padding(vertical = true)
			}
		}
	}

	private fun setClickListeners() {
		// Back maps to onImageViewBackClick, retry to onNextButtonClick and skip to onCancelClick.
		binding.toolbar.backButton.setOnClickListener(::onBackClick)

		binding.retryButton.setOnClickListener(::onPrimaryClick)
		binding.skipButton.setOnClickListener(::onSecondaryClick)
	}

	private fun onBackClick(@Suppress("UNUSED_PARAMETER") v: View) {
		viewModel.onImageViewBackClick()
	}

	private fun onPrimaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
		viewModel.onNextButtonClick()
	}

	private fun onSecondaryClick(@Suppress("UNUSED_PARAMETER") view: View) {
		viewModel.onCancelClick()
	}

	companion object {
		/**
		 * The only way shown to supply ARG_SLIDE_DATA, which slideData requires.
		 */
		fun newInstance(data: SlideItem.RejectedSlide) = VerificationRejectedFragment().apply {
			arguments = bundleOf(
				ARG_SLIDE_DATA to data,
			)
		}

		/**
		 * The bundle key shared by newInstance and slideData; the two must stay the same.
		 */
		private const val ARG_SLIDE_DATA = "arg:slide_data"
	}
}
