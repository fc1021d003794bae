/*
 * Hosts a verification flow as a non-swipeable ViewPager2 of slides, driven by
 * VerificationViewModel. Screen-state updates replace the slides and toggle the progress view and
 * the full-screen error view. One-off effects move the pager forward, step back, show an error
 * dialog or toggle progress. release steps back one page, or asks the view model to exit from the
 * first page. The feature API is fetched lazily to inject this fragment in onAttached, and
 * released in onFinishing.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.dialog2.showErrorDialog
import app.resource.removeErrorView
import app.resource.showError
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import app.ui.styles.R
import app.contract3.RecordingContract
import app.verification.di.VerificationInjector
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.verification_impl.databinding.FragmentVerificationParentBinding
import app.verification.di.VerificationInjector as VerificationInternalApi
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel
import verification.VerificationEvent as VerificationEffect
import verification.VerificationScreenState
import verification.slides.SlidesAdapter

class VerificationParentFragment : BaseFragment(R.layout.fragment_verification_parent), Releasable {

    /**
     * The view model factory calls get() on first access to viewModel, so this must be injected by
     * then or lateinit access throws.
     */
    @Inject
    lateinit var viewModelProvider: Provider<VerificationViewModel>

    // The view model is created through the injected provider
    private val viewModel: VerificationViewModel by createViewModelLazy(
        VerificationViewModel::class,
        VerificationParentFragmentSpecialInlinedViewModelFactoryClosure3(
            VerificationParentFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = VerificationParentFragmentSpecialInlinedViewModelFactoryClosure { viewModelProvider.get() }
    )

    /**
     * Built once and kept for the fragment's life; every non-null slides list from state is pushed
     * into this same instance.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        SlidesAdapter(this)
    }

    private val binding by viewBinding(FragmentVerificationParentBinding::bind)

    /**
     * Fetched by the RecordingContract key and cast, so a differently typed result fails with
     * ClassCastException on first use.
     */
    private val internalApi by lazy {
        getFeatureApi(RecordingContract::class.java) as VerificationInternalApi
    }

    companion object {
        fun newInstance() = VerificationParentFragment()
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled below that
            // and restarted on return, so handlers never touch a destroyed view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.screenState.collect(::handleScreenState) }
                launch { viewModel.effects.collect(::handleEffect) }
            }
        }
    }

    /**
     * Used only for the Close effect; for example, page 1 becomes page 2.
     */
    private fun goToNextPage() {
        binding.viewPagerVerification.currentItem = binding.viewPagerVerification.currentItem + 1
    }

    private fun toggleRootTransition(show: Boolean) {
        if (show) {
            binding.root.showError(refreshAction = { viewModel.onRetryClick() })
        } else {
            binding.root.removeErrorView()
        }
    }

    private fun showErrorMessage() {
        requireContext().showErrorDialog(null, getString(R.string.verification__error_message))
    }

    private fun setProgressVisible(show: Boolean) {
        binding.progressView.isVisible = show
    }

    /**
     * The when is exhaustive over the four effect kinds, and Retry reuses the back-navigation
     * logic.
     */
    private fun handleEffect(effect: VerificationEffect) {
        when (effect) {
            VerificationEffect.Close -> goToNextPage()
            VerificationEffect.Retry -> release()
            VerificationEffect.Dismiss -> showErrorMessage()
            is VerificationEffect.ShowLoading -> setProgressVisible(effect.show)
        }
    }

    private fun handleScreenState(state: VerificationScreenState) {
        // A null slides list keeps the adapter's current slides, while progress and error
        // visibility are reapplied on every state.
        state.slides?.let(adapter::setSlides)
        setProgressVisible(state.isLoading)
        toggleRootTransition(state.isError)
    }

    private fun setupViewPager() {
        binding.viewPagerVerification.adapter = adapter
        // With swiping off, the page changes only through goToNextPage and release.
        binding.viewPagerVerification.isUserInputEnabled = false
        binding.viewPagerVerification.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
    }

    // Applies window insets of two inset types to the pager
    private fun setupInsets() {
        binding.viewPagerVerification.applyInsetter {
            type(false, false, true, false, false, false, false, false) {
                padding(false, true, false, false, false, false, false)
            }
        }
        binding.viewPagerVerification.applyInsetter {
            type(false, true, false, false, false, false, false, false) {
                margin(false, false, false, true, false, false, false)
            }
        }
    }

    /**
     * For example, page 2 goes back to page 1, and page 0 hands the exit decision to the view
     * model.
     */
    override fun release() {
        if (binding.viewPagerVerification.currentItem == 0) {
            viewModel.onExitClick()
        } else {
            binding.viewPagerVerification.currentItem = binding.viewPagerVerification.currentItem - 1
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observers start, so the first slides land in a connected
        // pager.
        setupViewPager()
        initObservers()
        setupInsets()
        // Starts the initial load, and repeats it each time the view is recreated.
        viewModel.onReloadClick()
    }

    override fun onFinishing() {
        // Frees the feature API obtained under the same contract key as internalApi.
        releaseFeatureApi(RecordingContract::class.java)
    }

    override fun onAttached() {
        internalApi.injectParentFragment(this)
    }
}
