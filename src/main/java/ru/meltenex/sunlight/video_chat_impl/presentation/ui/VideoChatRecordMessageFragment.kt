package ru.meltenex.sunlight.video_chat_impl.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.livedata.observe
import app.ui.screens.BaseFragment
import app.userprofile.block.UserBlockHost
import app.videochat.di.VideoChatUi
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatRecordMessageViewModel
import video.recording.RecorderState
import video.recording.VideoRecordParams

/**
 * The video message recorder over the chat, for the room in its params. Its view model comes from
 * the video chat component; a taken video is sent, and
 * the screen closes itself once the recorder reports its outcome. The camera view waits for the
 * camera engine (CroppedCameraEngineImpl).
 */
class VideoChatRecordMessageFragment : BaseFragment() {

    lateinit var viewModelFactory: VideoChatRecordMessageViewModel.Factory

    internal val viewModel: VideoChatRecordMessageViewModel by viewModelFactory {
        viewModelFactory.create(requireNotNull(requireArguments().getParcelable(ARG_PARAMS)))
    }

    override fun onAttached() {
        (getFeatureApi(UserBlockHost::class.java) as VideoChatUi).attachRecordMessageFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.commandEvent, ::onOutcome)
        observe(viewModel.state) { phase ->
            if (phase is RecorderState.RecorderPhase.VideoTaken) viewModel.sendVideo(phase.file)
        }
    }

    private fun onOutcome(@Suppress("UNUSED_PARAMETER") outcome: RecorderState.RecorderOutcome) {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {

        private const val ARG_PARAMS = "arg:record_params"

        fun newInstance(params: VideoRecordParams): VideoChatRecordMessageFragment =
            VideoChatRecordMessageFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
