/*
 * Runs the onboarding location step: a background video with a fallback image, a title, details
 * text and agree/disagree buttons whose content comes from the view model. onAttached injects the
 * view model provider. onViewCreated then sets up the player, insets and observers, so injection
 * has to come first. The view model's observables and regionFlow drive the UI. Both buttons can
 * launch a request through the ResultNavigator launcher, and a result code of 100 or any
 * non-loading region state ends in viewModel.selectRegion. The player listener lives from onStart
 * to onStop, and the player is released in onDestroyView.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.contract.RouterProvider
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import emptystate.showNoInternetView
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation4.ResultNavigator
import app.ui3.VideoPlayerController
import app.model.state2.RegionState
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.databinding.FragmentOnboardingLocationBinding
import ru.meltenex.sunlight.auth_impl.di.AuthFeatureInternalApi
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingLocationViewModel
import onboarding.analytics.OnboardingRegionAnalytics
import ui.views.setFormattedText
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.network.model.Status
import auth.LocationStepUiModel
import app.livedata.ViewModelFactory

class OnboardingLocationFragment : BaseFragment(R.layout.fragment_onboarding_location) {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingLocationViewModel>

    /**
     * The factory calls the lateinit viewModelProvider on first access, so the view model must not
     * be read before onAttached has run the injection.
     */
    private val viewModel: OnboardingLocationViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    private val authFeatureApi: AuthFeatureInternalApi by lazy {
        // The service is looked up by the RouterProvider class and cast, so the cast throws if the
        // registered service is not an AuthFeatureInternalApi.
        getFeatureService(RouterProvider::class.java) as AuthFeatureInternalApi
    }

    private val binding: FragmentOnboardingLocationBinding by viewBinding(FragmentOnboardingLocationBinding::bind)

    /**
     * The permissionLauncher property initializer reads this, so the lazy lookup runs while the
     * fragment is being constructed, not on first click.
     */
    private val permissionRequest: ResultNavigator by lazy {
        getFeatureInterface(ResultNavigator::class.java)
    }

    /**
     * The player view is passed as a lambda, so the binding is read only when the controller needs
     * the view, after the view exists.
     */
    private val playerManager: VideoPlayerController by lazy {
        VideoPlayerController(
            requireContext(),
            { binding.videoPlayerView },
            0
        )
    }

    /**
     * The listener is added in onStart and removed in onStop. A playback error is treated as missing video,
     * and the player fades in only once it actually reports playing.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            viewModel.onVideoFailed()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (isPlaying) {
                fadeInVideo()
            }
        }
    }

    /**
     * registerForActivityResult has to run before the fragment is created, which is why it is a
     * property initializer. Only result code 100 leads to region selection, and any other code is
     * ignored.
     */
    private val permissionLauncher = registerForActivityResult(permissionRequest.resultLauncher) { result ->
        if (result.resultCode == 100) {
            viewModel.selectRegion()
        }
    }

    /**
     * LoadingState only shows the progress overlay and does not hide it later. Every other state
     * goes straight to selectRegion.
     */
    private fun handleStatus(status: RegionState) {
        if (status == RegionState.LoadingState) {
            showProgress(true)
        } else {
            viewModel.selectRegion()
        }
    }

    /**
     * The title gets top padding equal to the status bar height, and the bottom guideline gets
     * bottom padding equal to the navigation bar height.
     */
    private fun applyInsets() {
        binding.title.applyInsetter {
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

    /**
     * Controls are hidden and never auto-shown. Zoom mode fills the view and crops the video
     * instead of letterboxing it.
     */
    private fun setupVideoPlayer() {
        binding.videoPlayerView.run {
            setControllerAutoShow(false)
            setControllerHideOnTouch(true)
            hideController()
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        }
    }

    private fun observeData() {
        viewModel.run {
            observeFallbackImage(viewLifecycleOwner, this@OnboardingLocationFragment::showFallbackImage)
            // A null source goes down the same onVideoFailed path as a playback error in
            // playerListener.
            observeLocationSource(viewLifecycleOwner) { mediaSource ->
                if (mediaSource != null) {
                    showMediaSource(mediaSource)
                } else {
                    onVideoFailed()
                }
            }
            observeLocationStepInfo(viewLifecycleOwner) { it?.let(::showLocationInfo) }
            observeStatus(viewLifecycleOwner, this@OnboardingLocationFragment::renderStatus)

            // Region states are collected only while the lifecycle is at least started, and null
            // emissions are skipped.
            repeatOnStarted {
                launch {
                    regionFlow
                        .collect {
                            if (it != null) handleStatus(it)
                        }
                }
            }
        }
    }

    /**
     * The fallback image is hidden before the source reaches the player. The video itself becomes
     * visible only through fadeInVideo once playback starts.
     */
    private fun showMediaSource(mediaSource: MediaSource) {
        binding.imageViewFallback.isVisible = false
        playerManager.setMediaSource(mediaSource)
    }

    private fun renderStatus(status: Status) {
        when (status) {
            is Status.Loading -> showProgress(true)
            is Status.Error -> {
                // The error view reuses the content layout, and its button goes on to the next step.
                binding.contentLayout.showNoInternetView(-1) {
                    viewModel.navigateToNotifications()
                }
            }

            is Status.Success -> {
                showProgress(false)
            }
        }
    }

    /**
     * Click listeners are replaced on each emission, so they always capture the latest model. The
     * disagree button is gone when its text is empty, and it always launches the request.
     */
    private fun showLocationInfo(locationStepUiModel: LocationStepUiModel) {
        binding.apply {
            detailsText.setFormattedText(locationStepUiModel.detailsText)
            title.text = locationStepUiModel.title
            agreeButton.text = locationStepUiModel.agreeButtonText
            disagreeButton.text = locationStepUiModel.disagreeButtonText
            disagreeButton.setVisibleOrGone(locationStepUiModel.disagreeButtonText.isNotEmpty())

            disagreeButton.setOnClickListener {
                permissionLauncher.launch(Unit)
            }

            // The agree button skips the request when the city is already detected and lets
            // the view model select it directly.
            agreeButton.setOnClickListener {
                if (locationStepUiModel.isCityDetected) {
                    viewModel.selectRegion()
                } else {
                    permissionLauncher.launch(Unit)
                }
            }
        }
    }

    private fun showProgress(isLoading: Boolean) {
        binding.progressFrameLayout.setVisibleOrGone(isLoading)
    }

    private fun showFallbackImage(url: String) {
        binding.imageViewFallback.isVisible = true
        with(binding) {
            imageViewFallback.load(url) {
                crossFade()
                applyTransformation()
            }
        }
    }

    /**
     * onIsPlayingChanged fires again after each pause and resume, so the early return stops a
     * fully opaque view from re-running the animation. From alpha 0, the view reaches 1 over 500
     * ms.
     */
    private fun fadeInVideo() {
        if (binding.videoPlayerView.alpha == 1f) return
        binding.videoPlayerView
            .animate()
            .alpha(1f)
            .setDuration(500)
            .start()
    }

    override fun onStart() {
        super.onStart()
        playerManager.addListener(playerListener)
    }

    override fun onStop() {
        // The listener is removed before the base call, mirroring the order in onStart.
        playerManager.removeListener(playerListener)
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackRegionEvent(OnboardingRegionAnalytics())
        setupVideoPlayer()
        applyInsets()
        observeData()
        playerManager.observeLifecycle(this)
    }

    override fun onAttached() {
        // Injection here sets viewModelProvider before onViewCreated first touches viewModel.
        authFeatureApi.injectOnboardingLocationFragment(this)
    }

    override fun onDestroyView() {
        // The player is released before the base call, while the binding that supplies its view is
        // still valid.
        playerManager.release()
        super.onDestroyView()
    }
}
