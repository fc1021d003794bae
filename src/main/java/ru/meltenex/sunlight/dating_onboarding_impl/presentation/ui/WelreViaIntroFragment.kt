/*
 * Shows one intro slide: either a text image or a logo with label and description, plus a preview
 * image, a video and a next button. The slide is read lazily from the arguments that newInstance
 * sets, and onViewCreated binds it and loads the video paused. Playback starts in onResume and
 * pauses in onPause. A player listener hides the preview once a frame renders while playing, or
 * shows the preview instead of the video on error. The next button passes the slide to the view
 * model.
 */
package ru.meltenex.sunlight.dating_onboarding_impl.presentation.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import app.livedata.ViewModelFactory
import javax.inject.Provider
import media.HttpDataSource
import media.MediaSourceFactory
import mediacache.MediaCacheProvider
import app.dating.model.SlideItem
import profile.data.ProfileDataSource
import ru.meltenex.sunlight.dating_onboarding_impl.R
import ru.meltenex.sunlight.dating_onboarding_impl.databinding.FragmentWelreViaIntroBinding
import ru.meltenex.sunlight.dating_onboarding_impl.di.WelreViaInternalApi
import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.WelreViaViewModel
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.player_holder.PlayerContainer
import app.ui.screens.BaseFragment

class WelreViaIntroFragment :
    BaseFragment(R.layout.fragment_dating_onboarding_intro) {

    @Inject
    lateinit var viewModelProvider: Provider<WelreViaViewModel>

    @Inject
    lateinit var simpleCacheProvider: MediaCacheProvider

    /**
     * The factory lambda runs only when the view model is first created, so viewModelProvider must
     * already be injected by then.
     */
    private val viewModel: WelreViaViewModel by viewModels {
        ViewModelFactory { viewModelProvider.get() }
    }

    private val binding by viewBinding(FragmentWelreViaIntroBinding::bind)

    private val internalApi: WelreViaInternalApi by lazy {
        getFeatureApi(ProfileDataSource::class.java) as WelreViaInternalApi
    }

    /**
     * requireArguments throws if no bundle was set, and requireNotNull throws if the key is
     * missing or holds another type.
     */
    private val slideData by lazy {
        val arguments = requireArguments()
        // The typed getParcelable overload is only available from API 33
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(ARG_KEY_SLIDE_DATA, SlideItem.IntroSlideItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ARG_KEY_SLIDE_DATA) as? SlideItem.IntroSlideItem
        }
        requireNotNull(data)
    }

    /**
     * Lazy, so simpleCacheProvider must be injected before bindSlide first touches
     * playerContainer.
     */
    private val cacheDataSourceFactory by lazy {
        CacheDataSourceFactory(
            requireContext(),
            simpleCacheProvider.cache
        )
    }

    /**
     * Built once per fragment instance, so the same player serves every view this fragment
     * creates.
     */
    private val playerContainer by lazy {
        PlayerContainer(
            buildPlayer(),
            cacheDataSourceFactory
        )
    }

    private fun buildPlayer(): ExoPlayer {
        return ExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(
                MediaSourceFactory(
                    requireContext(),
                    HttpDataSource.Factory()
                )
            ).build()
    }

    private fun applyInsets() {
        binding.imageViewLogo.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
    }

    private fun bindSlide() {
        with(binding) {
            // A non-blank textImageUrl wins, while null, "" or "   " fall to the logo-and-text
            // branch.
            when {
                !slideData.textImageUrl.isNullOrBlank() -> {
                    textViewLabel.setGone()
                    textViewDescription.setGone()
                    imageViewTextImage.loadImage(slideData.textImageUrl)
                    imageViewTextImage.setVisible()
                }

                else -> {
                    imageViewLogo.setImageResource(R.drawable.dating_onboarding__ic_logo)
                    textViewLabel.text = slideData.label
                    textViewDescription.text = slideData.text
                    imageViewTextImage.setGone()
                }
            }

            nextButton.text = slideData.nextButtonLabel

            imageViewPreview.loadImage(slideData.videoPreviewUrl)

            // The video is loaded paused, so playback begins only through onResume's play(). A
            // null videoUrl is passed as an empty string.
            playerContainer.load(
                playerHolderReference = playerView.toString(),
                playerView = playerView,
                videoUrl = slideData.videoUrl.orEmpty(),
                playWhenReady = false
            )
        }
    }

    private fun setupListeners() {
        // Removing first keeps a single registration when the view is created again for the same
        // fragment.
        playerContainer.player.removeListener(playerListener)
        playerContainer.player.addListener(playerListener)

        binding.nextButton.setOnClickListener {
            viewModel.onButtonNextClick(slideData)
        }
    }

    /**
     * Pauses before the base class handles the pause.
     */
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
        applyInsets()
        // bindSlide runs before setupListeners, so the player exists and is loaded before the
        // listener is attached.
        bindSlide()
        setupListeners()
    }

    override fun onAttached() {
        // Fills the @Inject fields, which the lazy view model and cache factory depend on.
        internalApi.injectIntroFragment(this)
    }

    override fun onDestroyView() {
        // The listener is removed before stopping, so later callbacks do not touch the binding of
        // a destroyed view.
        playerContainer.player.removeListener(playerListener)
        playerContainer.stop()
        super.onDestroyView()
    }

    private val playerListener = object : Player.Listener {
        override fun onRenderedFirstFrame() {
            super.onRenderedFirstFrame()
            // If the first frame renders while playback is not requested, the preview stays on
            // top.
            if (playerContainer.isPlayWhenReady) {
                binding.imageViewPreview.setGone()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            binding.imageViewPreview.setVisible()
            binding.playerView.setGone()
        }
    }

    companion object {
        /**
         * The slide travels in the arguments bundle, so slideData can read it back when the
         * fragment is re-created.
         */
        fun newInstance(data: SlideItem.IntroSlideItem) = WelreViaIntroFragment().apply {
            arguments = bundleOf(
                ARG_KEY_SLIDE_DATA to data
            )
        }

        private const val ARG_KEY_SLIDE_DATA = "arg:slide_data"
    }
}
