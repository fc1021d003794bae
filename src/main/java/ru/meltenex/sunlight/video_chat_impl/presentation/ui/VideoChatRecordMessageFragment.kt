package ru.meltenex.sunlight.video_chat_impl.presentation.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.livedata.observe
import app.ui.screens.BaseFragment
import app.userprofile.block.UserBlockHost
import app.videochat.di.VideoChatUi
import app.camera.CroppedCamera
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import java.io.File
import kotlinx.coroutines.Job
import ru.galrenix.appdating.R
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.video_chat_impl.presentation.camera2.logic.CroppedCameraEngineImpl
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.view.VideoChatRecordButtonState
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatRecordMessageViewModel
import video.frames.BitmapFrameAdapter
import video.recording.RecorderState
import video.recording.VideoRecordParams
import videochat.binding.VideoRecordBinding

/**
 * The video message recorder over the chat, for the room in its params. Its view model comes from
 * the video chat component; a taken video shows in its preview (played, with its frames and time), whose send sends it
 * and delete drops it, and
 * the screen closes itself once it is sent, on the recorder's error, or when it is stopped before recording. The camera engine draws the camera
 * into the camera view and records while the screen is resumed, until the preview; the record button stops it.
 */
class VideoChatRecordMessageFragment : BaseFragment(R.layout.video_record) {

    lateinit var viewModelFactory: VideoChatRecordMessageViewModel.Factory

    internal val viewModel: VideoChatRecordMessageViewModel by viewModelFactory {
        viewModelFactory.create(requireNotNull(requireArguments().getParcelable(ARG_PARAMS)))
    }

    internal val binding: VideoRecordBinding by viewBinding(VideoRecordBinding::bind)

    private var camera: CroppedCamera? = null

    private var player: ExoPlayer? = null
    private var playback: Job? = null

    override fun onAttached() {
        (getFeatureApi(UserBlockHost::class.java) as VideoChatUi).attachRecordMessageFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The engine's release() checks the permissions and starts the scene and the camera.
        camera = CroppedCameraEngineImpl(viewModel.recordConfig, binding.cameraView).apply {
            setCallback(viewModel)
            bindLifecycle(viewLifecycleOwner.lifecycle)
            release()
        }
        // Before the recording started the stop cancels; after, it stops the engine, and the taken video goes to the preview.
        binding.buttonRecord.setOnClickListener { viewModel.requestStopWhenIdle(); viewModel.stopRecording() }
        binding.buttonChangeCamera.setOnClickListener { camera?.resume() }
        // A stop asked for while recording stops the engine, which hands the video on; an error closes the screen.
        observe(viewModel.commandEvent) { if (it == RecorderState.RecorderOutcome.Rejected) camera?.stop() else close() }
        // A stop asked for before the recording started cancels the recorder.
        observe(viewModel.recordEventLiveData) { close() }
        // The indicator's timer shows the recording's time (the view model's timer counts while recording, in ms).
        observe(viewModel.seconds) { binding.layoutBottom.textViewTimer.text = "%02d:%02d".format(it / 60_000, it / 1000 % 60) }
        observe(viewModel.state) { phase ->
            binding.buttonRecord.updateForState(
                if (phase == RecorderState.RecorderPhase.Recording) VideoChatRecordButtonState.RECORDING else VideoChatRecordButtonState.IDLE
            )
            viewModel.stopTimer()
            if (phase == RecorderState.RecorderPhase.Recording) { viewModel.markRecordingStarted(); viewModel.startTimer() }
            if (phase is RecorderState.RecorderPhase.VideoTaken) viewModel.stopRecording()
        }
        val frames = BitmapFrameAdapter()
        binding.layoutBottomPreview.recyclerViewFrames.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = frames
        }
        observe(viewModel.getFramesLiveData()) { frames.submitList(it) }
        observe(viewModel.secondsFlow.asLiveData()) { binding.textViewPreviewTimer.text = "%02d:%02d".format(it / 60, it % 60) }
        observe(viewModel.getFileLiveData(), ::showPreview)
    }

    /** The taken video plays in the camera's circle with its time, its frames under it; send sends it, delete drops it. */
    private fun showPreview(file: File) {
        binding.layoutBottom.root.isVisible = false
        binding.layoutBlockRecord.isVisible = false
        binding.layoutBottomPreview.root.isVisible = true
        // The recording's stop closed the camera: the engine no longer opens it on resume, nor the switch in the preview.
        camera?.unbindLifecycle(viewLifecycleOwner.lifecycle)
        binding.buttonChangeCamera.isVisible = false
        viewModel.prepareFrames()
        playback?.cancel()
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
            repeatMode = Player.REPEAT_MODE_ALL
            prepare()
            play()
        }
        binding.playerView.player = player
        binding.playerView.isVisible = true
        playback = viewModel.getSecondsPlaybackProgressFlow(player)
        binding.layoutBottomPreview.buttonRecordSend.setOnClickListener { viewModel.sendVideo(file) }
        binding.layoutBottomPreview.buttonRecordDelete.setOnClickListener { close() }
    }

    override fun onDestroyView() {
        // The engine's start() ends the camera's and the encoder's threads.
        camera?.start()
        camera = null
        playback?.cancel()
        player?.release()
        player = null
        // The indicator's timer, started for the recording, ends with the screen.
        viewModel.stopTimer()
        super.onDestroyView()
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {

        private const val ARG_PARAMS = "arg:record_params"

        fun newInstance(params: VideoRecordParams): VideoChatRecordMessageFragment =
            VideoChatRecordMessageFragment().apply { arguments = bundleOf(ARG_PARAMS to params) }
    }
}
