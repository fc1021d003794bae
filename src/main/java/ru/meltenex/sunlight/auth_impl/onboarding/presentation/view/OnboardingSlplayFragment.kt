/*
 * Shows an onboarding page and drives it from OnboardingSlplayViewModel. On view creation it logs
 * an analytics event, applies window insets, subscribes to the image, page-text and status
 * streams, wires the agree button, and only then calls preparePageImages, so results reach
 * observers that are already registered. Status changes toggle a progress overlay and a
 * no-internet empty view. Both that view's action and the agree button call openMainScreen. The
 * navigator is resolved from the QuaternaryContract feature API on attach, and that API is
 * released in onFinishing.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import by.kirich1409.viewbindingdelegate.viewBinding
import app.contract.QuaternaryContract
import app.livedata.ViewModelFactory
import app.livedata.observe
import app.ui.screens.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import emptystate.removeEmptyView
import emptystate.showNoInternetView
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import onboarding.analytics.OnboardingSlplayAnalytics
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.databinding.FragmentOnboardingSlplayBinding
import onboarding.navigation.OnboardingSlplayNavigator
import auth.PageImage
import auth.SlplayPage
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingSlplayViewModel
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.network.model.Status

class OnboardingSlplayFragment : BaseFragment(R.layout.fragment_onboarding_slplay) {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingSlplayViewModel>

    /**
     * Instances come from the injected provider through ViewModelFactory, so viewModelProvider
     * must be injected before the first access, which happens in onViewCreated.
     */
    private val viewModel by viewModels<OnboardingSlplayViewModel> {
        ViewModelFactory(::resolveViewModel)
    }

    private val binding by viewBinding(FragmentOnboardingSlplayBinding::bind)
    /**
     * The lookup is deferred to its first use, in onAttached.
     */
    private val internalApi by lazy { resolveInternalApi() }

    override fun onFinishing() {
        releaseFeatureApi(QuaternaryContract::class.java)
    }

    override fun onAttached() {
        internalApi.navigateToSlplay(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackEvent(OnboardingSlplayAnalytics())
        setupInsets()
        observeData()
        setupListeners()
        viewModel.preparePageImages()
    }

    private fun observeData() = with(viewModel) {
        observe(pageImages, ::setImagesContent)
        // Null pages are skipped, so the texts keep whatever was last set.
        observeSlplayInfo(viewLifecycleOwner) { slplayPage -> slplayPage?.let(::setPageText) }
        observeSlplayStatus(viewLifecycleOwner, ::handleStatus)
    }

    /**
     * Loading and Success both remove the empty view before touching the overlay, so a no-internet
     * view left by an earlier Error is cleared.
     */
    private fun handleStatus(status: Status) {
        when (status) {
            is Status.Error -> {
                setLoading(false)
                binding.contentLayout.showNoInternetView(-1) { viewModel.openMainScreen() }
            }

            Status.Loading -> {
                binding.contentLayout.removeEmptyView()
                setLoading(true)
            }

            Status.Success -> {
                binding.contentLayout.removeEmptyView()
                setLoading(false)
            }
        }
    }

    /**
     * A ready bitmap wins; only when bitmap is null is the picture loaded from imageUrl.
     */
    private fun setImagesContent(image: PageImage) {
        with(binding) {
            image.bitmap
                ?.let { imageView.setImageBitmap(it) }
                ?: imageView.loadImage(image.imageUrl)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // The transition is started before the visibility change so the overlay appears or
        // disappears animated.
        TransitionManager.beginDelayedTransition(binding.progressFrameLayout)
        binding.progressFrameLayout.setVisibleOrGone(isLoading)
    }

    private fun setPageText(slplayPage: SlplayPage) {
        with(binding) {
            titleText.text = slplayPage.title
            descriptionText.text = slplayPage.descriptionText
            agreeButton.text = slplayPage.agreeButtonText
        }
    }

    private fun resolveViewModel(): OnboardingSlplayViewModel = viewModelProvider.get()
    /**
     * The cast throws if the QuaternaryContract feature does not implement
     * OnboardingSlplayNavigator.
     */
    private fun resolveInternalApi(): OnboardingSlplayNavigator = getFeatureApi(QuaternaryContract::class.java) as OnboardingSlplayNavigator

    /**
     * The top image is padded by the status bar inset and the bottom guideline by the navigation
     * bar inset, keeping content clear of system bars.
     */
    private fun setupInsets() {
        binding.imageView.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.guidelineBottom.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    private fun setupListeners() {
        binding.agreeButton.setOnClickListener {
            viewModel.openMainScreen()
        }
    }
}
