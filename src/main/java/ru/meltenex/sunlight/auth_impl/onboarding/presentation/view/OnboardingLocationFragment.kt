package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view

import analytics.RegionAnalytics
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.contract.RouterProvider
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.b1_2
import com.google.android.exoplayer2.source.p_2
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import emptystate.EmptyView
import inject.Provider
import insets.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import activity.result.ActivityResultRequester
import app.ui3.VideoPlayerController
import app.model.state2.RegionState
import ru.meltenex.sunlight.auth_impl.R
import ru.meltenex.sunlight.auth_impl.databinding.FragmentOnboardingLocationBinding
import ru.meltenex.sunlight.auth_impl.di.AuthFeatureInternalApi
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel.OnboardingLocationViewModel
import ru.meltenex.sunlight.extensions.bindText
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setVisibleOrGone
import ru.meltenex.sunlight.network.model.Status
import auth.LocationStepUiModel
import app.livedata.ViewModelFactory

class OnboardingLocationFragment : BaseFragment(R.layout.fragment_onboarding_location) {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingLocationViewModel>

    private val viewModel: OnboardingLocationViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    private val authFeatureApi: AuthFeatureInternalApi by lazy {
        getFeatureService(RouterProvider::class.java) as AuthFeatureInternalApi
    }

    private val binding: FragmentOnboardingLocationBinding by viewBinding(FragmentOnboardingLocationBinding::bind)

    private val permissionRequest: ActivityResultRequester by lazy {
        getFeatureInterface(ActivityResultRequester::class.java)
    }

    /**
     * Created lazily because requireContext is only valid once the fragment is attached. The
     * binding lambda defers the view lookup until the player needs it.
     */
    private val playerManager: VideoPlayerController by lazy {
        VideoPlayerController(
            requireContext(),
            { binding.videoPlayerView },
            0
        )
    }

    /**
     * The listener is added in L6 and removed in M6. A playback error is treated as missing video,
     * and the player fades in only once it actually reports playing.
     */
    private val playerListener = object : b1_2.d_2 {
        override fun d0(error: PlaybackException) {
            super.d0(error)
            viewModel.onVideoUnavailable()
        }

        override fun r0(isPlaying: Boolean) {
            super.r0(isPlaying)
            if (isPlaying) {
                fadeInVideo()
            }
        }
    }

    /**
     * Only result code 100 leads to region selection; any other result code leaves the screen
     * unchanged, so the user can press a button and launch the request again.
     */
    private val permissionLauncher = registerForActivityResult(permissionRequest.getLauncher()) { result ->
        if (result.resultCode == 100) {
            viewModel.selectRegion()
        }
    }

    private fun handleStatus(status: RegionState) {
        // While the region is still loading only the progress overlay is shown. Every other state
        // goes straight to selectRegion, so this can run again each time the flow emits.
        if (status == RegionState.LoadingState) {
            showProgress(true)
        } else {
            viewModel.selectRegion()
        }
    }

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

    private fun setupVideoPlayer() {
        binding.videoPlayerView.run {
            setControllerAutoShow(false)
            setControllerHideOnTouch(true)
            u()
            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
        }
    }

    private fun observeData() {
        viewModel.run {
            observeFallbackImage(viewLifecycleOwner, this@OnboardingLocationFragment::showFallbackImage)
            observeLocationSource(viewLifecycleOwner) { mediaSource ->
                if (mediaSource != null) {
                    showMediaSource(mediaSource)
                } else {
                    onVideoUnavailable()
                }
            }
            observeLocationStepInfo(viewLifecycleOwner, this@OnboardingLocationFragment::showLocationInfo)
            observeStatus(viewLifecycleOwner, this@OnboardingLocationFragment::renderStatus)

            repeatOnStarted {
                launch {
                    getRegionFlow()
                        .collect {
                            // Null emissions are skipped, so an unset region neither shows
                            // progress nor selects a region.
                            if (it != null) handleStatus(it)
                        }
                }
            }
        }
    }

    private fun showMediaSource(mediaSource: p_2) {
        // The fallback image is hidden before the player gets a source, so the two never show
        // together.
        binding.imageViewFallback.isVisible = false
        playerManager.setMediaSource(mediaSource)
    }

    private fun renderStatus(status: Status) {
        when (status) {
            is Status.Loading -> showProgress(true)
            is Status.Error -> {
                // The error view reuses the content layout, and the retry action goes back through
                // the view model, which emits Loading again.
                EmptyView.showNoInternetView(binding.contentLayout, -1) {
                    viewModel.onRetryClick()
                }
            }

            is Status.Success -> {
                showProgress(false)
            }
        }
    }

    private fun showLocationInfo(locationStepUiModel: LocationStepUiModel) {
        binding.apply {
            detailsText.bindText(locationStepUiModel.detailsText)
            title.text = locationStepUiModel.title
            agreeButton.text = locationStepUiModel.agreeButtonText
            disagreeButton.text = locationStepUiModel.disagreeButtonText
            // An empty disagree label hides the button instead of leaving an empty button on
            // screen.
            disagreeButton.setVisibleOrGone(locationStepUiModel.disagreeButtonText.isNotEmpty())

            // The disagree button also launches the permission request.
            disagreeButton.setOnClickListener {
                permissionLauncher.launch(Unit)
            }

            // The agree button skips the request when the permission is already granted and lets
            // the view model go on directly.
            agreeButton.setOnClickListener {
                if (locationStepUiModel.isPermissionGranted) {
                    viewModel.onAgreeClick()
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

    private fun fadeInVideo() {
        // The fade starts only while the view is not fully opaque. This keeps a later isPlaying
        // callback from starting a second animation on an already visible player.
        if (binding.videoPlayerView.alpha == 1f) return
        binding.videoPlayerView
            .animate()
            .alpha(1f)
            .setDuration(500)
            .start()
    }

    override fun L6() {
        super.L6()
        playerManager.addListener(playerListener)
    }

    override fun M6() {
        // The listener is removed before the base call, mirroring the order in L6.
        playerManager.removeListener(playerListener)
        super.M6()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics are set before the observers start so that the first emissions can be
        // reported.
        viewModel.setAnalytics(RegionAnalytics())
        setupVideoPlayer()
        applyInsets()
        observeData()
        playerManager.observeLifecycle(this)
    }

    override fun onAttached() {
        // Injection happens on attach, before onViewCreated first reads viewModelProvider through
        // viewModels.
        authFeatureApi.injectOnboardingLocationFragment(this)
    }

    override fun v6() {
        // The player is released before the base call so it is freed while the fragment is still
        // intact.
        playerManager.release()
        super.v6()
    }
}
