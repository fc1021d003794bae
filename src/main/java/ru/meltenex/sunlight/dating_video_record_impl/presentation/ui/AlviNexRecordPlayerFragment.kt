/*
 * Plays back a recorded video review so the user can confirm it or go back. newInstance stores the
 * review data, the recorder data and the analytic source in the arguments. The view model factory,
 * the Continue handler and createPlayerComponent read them back under the same keys.
 * createPlayerComponent builds a component from the recorder data, injects viewModelFactory into
 * this fragment and returns it as the player's dependencies. viewModel reads that field when it is
 * first created, so it must not be touched before injection.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ui.PlayerView
import app.component.container.ComponentFactory
import dev.chrisbanes.insetter.applyInsetter
import di.AlviNexRecordComponent
import app.di.alvinex.AlviNexRecordComponentProvider
import app.livedata.ViewModelFactory
import app.di.registry.FeatureRegistry
import javax.inject.Inject
import app.videorecorder.player.VideoRecorderPlayerDependencies
import recorder.RecorderData
import app.review.model.ValidateVideoReviewData
import ru.meltenex.shared.video_recorder.ui.player.AbstractVideoRecorderPlayerFragment
import ru.meltenex.sunlight.dating_video_record_impl.R
import solvavel.VideoPlayerBinding
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.ValidateVideoReviewViewModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setRoundedOutline
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.ui.screens.Releasable
import videoreview.VideoReviewCallback

class AlviNexRecordPlayerFragment :
    AbstractVideoRecorderPlayerFragment(R.layout.dating_video_record__fragment_video_player),
    Releasable {

    companion object {

        /**
         * The keys written here must match the reads below; a missing or mistyped entry makes
         * requireNotNull throw IllegalArgumentException when it is read.
         */
        fun newInstance(
            validateVideoReviewData: ValidateVideoReviewData,
            recorderData: RecorderData,
            sourceBlock: SunlightAnalyticBlock,
        ): AlviNexRecordPlayerFragment {
            return AlviNexRecordPlayerFragment().apply {
                arguments = bundleOf(
                    "ARG_VALIDATE_VIDEO_REVIEW_DATA" to validateVideoReviewData,
                    "recorder_data" to recorderData,
                    "source" to sourceBlock,
                )
            }
        }
    }

    /**
     * Assigned by injectPlayer inside createPlayerComponent; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ValidateVideoReviewViewModel.ViewModelFactory

    override val progressBar: ProgressBar
        get() = binding.progressBar

    private val binding by viewBinding(VideoPlayerBinding::bind)

    /**
     * Looked up on first use, which is the first Continue click, not when the fragment is created.
     */
    private val videoPlayerAnalytics: VideoReviewCallback by lazy {
        FeatureRegistry.getFeatureLauncher(VideoReviewCallback::class.java)
    }

    /**
     * The factory lambda runs only when no view model is stored for this fragment yet, so after a
     * configuration change the arguments are not parsed again.
     */
    private val viewModel: ValidateVideoReviewViewModel by viewModels {
        ViewModelFactory {
            val factory = viewModelFactory
            val arguments = requireArguments()
            // The typed getParcelable overload exists only from API 33
            val validateVideoReviewData = requireNotNull(
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("ARG_VALIDATE_VIDEO_REVIEW_DATA", ValidateVideoReviewData::class.java)
                } else {
                    // Below API 33 the untyped getter is used and the value is cast; a value of
                    // another type becomes null and then fails requireNotNull.
                    arguments.getParcelable<Parcelable>("ARG_VALIDATE_VIDEO_REVIEW_DATA") as? ValidateVideoReviewData
                },
            )
            factory.createViewModel(validateVideoReviewData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowInsets()
    }

    /**
     * The back button calls this too, so going back and an outside release take the same path:
     * reset first, then publish the result.
     */
    override fun release() {
        resetViewModel()
        viewModel.publishValidateResult()
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            // Rounds the progress bar outline using 2 dp converted to pixels for the current
            // display.
            progressBar.setRoundedOutline(ContextUtils.dpToPixelsSystemFloat(2f))
            buttonContinue.setOnClickListener {
                // Nothing guards against repeats, so each click subscribes again and sends the
                // analytics event again.
                viewModel.subscribePlayerResult()
                val analytics = videoPlayerAnalytics
                val validateVideoReviewData = viewModel.validateVideoReviewData
                val arguments = requireArguments()
                val recorderData = requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        arguments.getParcelable("recorder_data", RecorderData::class.java)
                    } else {
                        arguments.getParcelable<Parcelable>("recorder_data") as? RecorderData
                    },
                )
                // Unlike the other arguments, this one is read as Serializable with a hard cast,
                // so a missing value throws here instead of failing requireNotNull.
                val source = requireArguments().getSerializable("source") as SunlightAnalyticBlock
                analytics.onValidatedVideoReview(validateVideoReviewData, recorderData, source)
            }
            buttonBack.setOnClickListener { release() }
        }
    }

    override fun createPlayerComponent(context: Context): VideoRecorderPlayerDependencies {
        val arguments = requireArguments()
        // This is the same recorder data the Continue handler reports, and here it is used to
        // build the player's component.
        val recorderData = requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("recorder_data", RecorderData::class.java)
            } else {
                arguments.getParcelable<Parcelable>("recorder_data") as? RecorderData
            },
        )
        // The created component must implement both AlviNexRecordComponent and
        // VideoRecorderPlayerDependencies. Otherwise one of the two casts throws
        // ClassCastException.
        val component: Any = ComponentFactory.createComponent(
            AlviNexRecordComponentProvider(
                recorderData,
            ),
        )
        (component as AlviNexRecordComponent).injectPlayer(this)
        return component as VideoRecorderPlayerDependencies
    }

    /**
     * The player view comes from this fragment's layout, so it is only available while the view
     * binding is valid.
     */
    override fun getPlayerView(): PlayerView {
        return binding.playerView
    }

    /**
     * Pads the root by the status bar height at the top and the navigation bar height at the
     * bottom, so the buttons and player stay clear of the system bars.
     */
    private fun applyWindowInsets() {
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }
}
