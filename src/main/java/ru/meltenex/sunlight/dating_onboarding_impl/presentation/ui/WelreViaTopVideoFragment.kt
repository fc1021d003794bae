/*
 * Shows one onboarding slide with a label, a next button, an optional close button and a video
 * that starts behind a preview image. The slide item is written into the arguments by newInstance
 * and read lazily. The player container is also created lazily, so it outlives the view and gets a
 * new player in setupPlayer if its old one was released. onViewCreated loads the video paused,
 * onResume and onPause start and pause it, and onDestroyView detaches the listener and stops
 * playback. Button clicks go to the view model.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import api.DatingOnboardingApi
import app.dating.model.SlideItem.TopVideoSlideItem
import app.livedata.viewModelFactory
import app.ui.screens.BaseFragment
import appinfo.AppInfoProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import javax.inject.Provider
import mediacache.MediaCacheProvider
import player.ExoPlayerFactory
import ru.meltenex.sunlight.dating_onboarding_impl.R
import ru.meltenex.sunlight.dating_onboarding_impl.databinding.FragmentWelreViaTopVideoBinding
import ru.meltenex.sunlight.dating_onboarding_impl.di.WelreViaInternalApi
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel
import ru.meltenex.sunlight.extensions.hide
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.show
import ru.meltenex.sunlight.player_holder.PlayerContainer

class WelreViaTopVideoFragment : BaseFragment(R.layout.fragment_dating_onboarding_top_video) {
    @Inject lateinit var viewModelProvider: Provider<WelreViaViewModel>
    @Inject lateinit var simpleCacheProvider: MediaCacheProvider
    @Inject lateinit var appInfoProvider: AppInfoProvider

    private val viewModel by viewModelFactory { viewModelProvider.get() }
    private val binding by viewBinding(FragmentWelreViaTopVideoBinding::bind)
    /**
     * The cast throws if the feature API returned for DatingOnboardingApi does not implement
     * WelreViaInternalApi.
     */
    private val internalApi by lazy { getFeatureApi(DatingOnboardingApi::class.java) as WelreViaInternalApi }
    private val appInfo by lazy { appInfoProvider.appInfo }
    /**
     * requireNotNull throws if the argument is missing or is not a TopVideoSlideItem. API 33 and
     * later use the typed getParcelable; older versions read an untyped Parcelable and use a safe
     * cast.
     */
    private val data by lazy {
        val bundle = requireArguments()
        requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(ARG_SLIDE_DATA, TopVideoSlideItem::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ARG_SLIDE_DATA) as? TopVideoSlideItem
            }
        )
    }
    private val cacheDataSourceFactory by lazy {
        CacheDataSourceFactory(
            requireContext(), simpleCacheProvider.tempCache, 67_108_864
        )
    }
    /**
     * Reads requireContext and injected fields, so it must not be touched before onAttached
     * injects them or while the fragment is detached.
     */
    private val playerContainer by lazy {
        PlayerContainer(
            ExoPlayerFactory.createExoPlayer(requireContext()),
            cacheDataSourceFactory
        )
    }

    // Swaps the preview image and the video once playback starts or fails
    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // The video is loaded paused, so a frame can render before playback starts. In that
            // case the preview stays on top.
            if (playerContainer.isPlayWhenReady) {
                binding.imageViewPreview.hide()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            binding.imageViewPreview.show()
            binding.playerView.hide()
        }
    }

    /**
     * Injection runs here, before any lazy property that reads the injected providers.
     */
    override fun onAttached() {
        internalApi.injectTopVideoFragment(this)
    }

    private fun setupInsets() {
        binding.imageViewClose.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            nextButton.setOnClickListener { viewModel.onButtonNextClick(data) }
            imageViewClose.setOnClickListener { viewModel.onCloseButtonClick() }
        }
    }

    private fun setupPlayer() {
        // The container lives as long as the fragment, not the view, so a released player is
        // replaced before the listener is attached.
        if (playerContainer.isReleased) {
            playerContainer.setPlayer(ExoPlayerFactory.createExoPlayer(requireContext()))
        }

        playerContainer.player.addListener(playerListener)
    }

    private fun bindContent() {
        with(binding) {
            labelText.text = data.label
            nextButton.text = data.nextButtonLabel
            // The close button shows only on the last slide, and only when the app-info flag also
            // allows it.
            imageViewClose.isVisible = data.isLast && appInfo.isVersionEnabled
            imageViewPreview.loadImage(data.videoPreviewUrl)
            // The view's toString value acts as the holder key, so each new view counts as a
            // different holder. A null URL is passed as an empty string.
            playerContainer.load(
                playerHolderReference = playerView.toString(),
                playerView = playerView,
                videoUrl = data.videoUrl.orEmpty(),
                playWhenReady = false
            )
        }
    }

    override fun onPause() {
        playerContainer.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        playerContainer.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        setupClickListeners()
        setupInsets()
        setupPlayer()
    }

    override fun onDestroyView() {
        // The listener is removed first because it touches binding, which is no longer valid after
        // the view is destroyed.
        playerContainer.player.removeListener(playerListener)
        playerContainer.stop()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(data: TopVideoSlideItem): WelreViaTopVideoFragment {
            return WelreViaTopVideoFragment().apply {
                arguments = bundleOf(
                    ARG_SLIDE_DATA to data
                )
            }
        }

        /**
         * This key is shared by newInstance and the data property. Both must use the same value.
         */
        private const val ARG_SLIDE_DATA = "arg:slide_data"
    }
}
