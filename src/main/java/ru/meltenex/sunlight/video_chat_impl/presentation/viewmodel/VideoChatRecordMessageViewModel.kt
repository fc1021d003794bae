/*
 * Runs the record-a-video-message screen in a chat. Camera callbacks are all forwarded to the
 * camera delegate, while the screen reads the injected phase LiveData to decide what a stop
 * request does: it stops an active recording, sends or exposes a finished file, or closes through
 * recordEvent. Sending clears cameraPending, so onCleared keeps the file; otherwise it is deleted.
 * A countdown timer feeds elapsed time to seconds, and a polling coroutine feeds playback position
 * to secondsFlow.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel

import android.graphics.Bitmap
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.CroppedCameraCallback
import app.camera.CroppedCameraConfig
import app.chat.ChatMessageSender
import app.mvvm.livedata.SingleEventLiveData
import analytics.event2.ChatVideoMsgButtonClickEvent
import com.google.android.exoplayer2.Player
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.delegate.RecordMessageCameraDelegateImpl
import video.recording.RecorderState
import video.recording.VideoRecordParams

class VideoChatRecordMessageViewModel(
    private val params: VideoRecordParams,
    private val cameraDelegate: RecordMessageCameraDelegateImpl,
    private val videoChatSendInteractor: ChatMessageSender,
    private val mutableStateLiveData: MutableLiveData<RecorderState.RecorderPhase>,
    private val analytics: Analytics,
    mutableCommandLiveEvent: SingleEventLiveData<RecorderState.RecorderOutcome>
) : ViewModel(), CroppedCameraCallback {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Created on first access through getFrames, so no LiveData exists until frames are prepared
     * or observed.
     */
    private val frames: Lazy<MutableLiveData<List<Bitmap>>> = lazy { createFrameList() }
    private val secondsMutable = MutableLiveData<Int>()
    private val fileMutable = MutableLiveData<File>()
    private val secondsFlowMutable = MutableSharedFlow<Int>()

    /**
     * The recording may run to 60500 ms, which is 500 ms more than the timer's MAX_LENGTH. Its
     * minimum length reuses KEY_I_FRAME_INTERVAL, which is 1000 ms.
     */
    val recordConfig = CroppedCameraConfig(
        videoWidth = WIDTH,
        videoHeight = HEIGHT,
        videoFrameRate = VIDEO_FRAME_RATE,
        videoBitRate = VIDEO_BIT_RATE,
        minDurationMillis = KEY_I_FRAME_INTERVAL,
        maxDurationMillis = VIDEO_LENGTH,
        frontFacingOnInit = true,
        startRecordAfterInit = true,
        videoFilePath = cameraDelegate.getVideoFile().path
    )

    val state: LiveData<RecorderState.RecorderPhase> = this.mutableStateLiveData
    val commandEvent: LiveData<RecorderState.RecorderOutcome> = mutableCommandLiveEvent
    private val recordEvent = MutableLiveData<Unit?>()
    val recordEventLiveData: LiveData<Unit?> = recordEvent
    /**
     * Stays true until sendVideo runs, so onCleared deletes the recorded file unless it was sent.
     */
    private var cameraPending = true
    var isRecordingStarted = false
        private set
    var isStopRequested = false
        private set

    override fun onCleared() {
        if (this.cameraPending) {
            cameraDelegate.deleteVideoFile()
        }
        cameraDelegate.clear()
        super.onCleared()
    }

    override fun onRecordingStarted() {
        cameraDelegate.onRecordingStarted()
    }

    override fun onRecordingStopped() {
        cameraDelegate.onRecordingStopped()
    }

    override fun onCameraError3() {
        cameraDelegate.onCameraError3()
    }

    override fun onRecordingCancelled() {
        cameraDelegate.onRecordingCancelled()
    }

    override fun onFinished(shouldSendVideo: Boolean) {
        cameraDelegate.onFinished(shouldSendVideo)
    }

    override fun onVideoSaved() {
        cameraDelegate.onVideoSaved()
    }

    fun markRecordingStarted() {
        isRecordingStarted = true
    }

    /**
     * Used only before markRecordingStarted has been called; after that the call does nothing.
     */
    fun requestStopWhenIdle() {
        if (!this.isRecordingStarted) {
            requestStop()
        }
    }

    /**
     * The flag is set before the phase is checked. In the Recording phase the camera is stopped,
     * and a VideoTaken phase sends its file at once. Any other phase, including null, just fires
     * recordEvent.
     */
    fun requestStop() {
        isStopRequested = true
        when (val phase = state.value) {
            RecorderState.RecorderPhase.Recording -> cameraDelegate.stopRecording()
            is RecorderState.RecorderPhase.VideoTaken -> sendVideo(phase.file)
            else -> recordEvent.value = Unit
        }
    }

    /**
     * Unlike requestStop, a finished VideoTaken file is only published to fileMutable and not
     * sent. Nothing happens before recording has started.
     */
    fun stopRecording() {
        if (isRecordingStarted) {
            when (val phase = state.value) {
                RecorderState.RecorderPhase.Recording -> cameraDelegate.stopRecording()
                is RecorderState.RecorderPhase.VideoTaken -> fileMutable.value = phase.file
                else -> {}
            }
        }
    }

    fun cancelIfNotStarted() {
        if (!isRecordingStarted) {
            recordEvent.value = Unit
        }
    }

    /**
     * The steps run in order inside the coroutine: analytics, then clearing cameraPending, then
     * the phase change, then the send. recordEvent fires only after sendVideo returns.
     */
    fun sendVideo(file: File) {
        viewModelScope.launch {
            analytics.track(ChatVideoMsgButtonClickEvent(SunlightAnalyticBlock.CHAT.blockName))
            cameraPending = false
            mutableStateLiveData.value = RecorderState.RecorderPhase.Failed
            videoChatSendInteractor.sendVideo(params.roomId, file)
            recordEvent.value = Unit
        }
    }

    /**
     * Ticks every 1 ms over a 60000 ms span and posts elapsed milliseconds, not seconds.
     */
    fun startTimer() {
        countDownTimer = object : CountDownTimer(MAX_LENGTH, 1L) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 59000 ms remaining gives 1000 ms elapsed. Anything past 59900 is
                // reported as the full 60000, so the last tick shows the full length.
                val ticksPast: Long = MAX_LENGTH - millisUntilFinished
                val result = if (ticksPast > 59900) MAX_LENGTH else ticksPast
                this@VideoChatRecordMessageViewModel.secondsMutable.value = result.toInt()
            }

            // Clears the reference so that stopTimer on a finished timer has nothing to cancel.
            override fun onFinish() {
                this@VideoChatRecordMessageViewModel.countDownTimer?.cancel()
                this@VideoChatRecordMessageViewModel.countDownTimer = null
            }
        }.start()
    }

    fun stopTimer() {
        this.countDownTimer?.cancel()
        this.countDownTimer = null
    }

    private fun getFrames(): MutableLiveData<List<Bitmap>> {
        return this.frames.value
    }

    fun getFramesLiveData(): LiveData<List<Bitmap>> {
        return getFrames()
    }

    fun getFileLiveData(): LiveData<File> {
        return this.fileMutable
    }

    val seconds: LiveData<Int>
        get() = this.secondsMutable
    val secondsFlow: SharedFlow<Int> = this.secondsFlowMutable.asSharedFlow()

    private fun createFrameList(): MutableLiveData<List<Bitmap>> {
        return MutableLiveData<List<Bitmap>>()
    }

    /**
     * If no thumbnail can be made, nothing is posted. Otherwise the strip is 20 copies of the same
     * bitmap.
     */
    fun prepareFrames() {
        val thumbnail = cameraDelegate.createThumbnail()
        if (thumbnail == null) return
        val frames = MutableList(20) { thumbnail }
        getFrames().value = frames
    }

    /**
     * Polls every 32 ms and emits whole seconds, so a position of 2750 ms emits 2. A null player
     * emits 0. The caller must cancel the returned Job, or the loop keeps running until
     * viewModelScope is cleared.
     */
    fun getSecondsPlaybackProgressFlow(player: Player?): Job {
        return viewModelScope.launch {
            while (this.isActive) {
                val currentSeconds = player?.currentPosition ?: 0L
                // The shared flow has no buffer, so emit waits for any active collectors before
                // the next poll.
                this@VideoChatRecordMessageViewModel.secondsFlowMutable.emit((currentSeconds / 1000).toInt())
                delay(32)
            }
        }
    }

    interface Factory {
        fun create(params: VideoRecordParams): VideoChatRecordMessageViewModel
    }

    companion object {
        // Expected video dimensions
        private const val WIDTH = 768
        private const val HEIGHT = 768

        private const val VIDEO_LENGTH = 60500L
        private const val MAX_LENGTH = 60000L

        private const val VIDEO_FRAME_RATE = 30
        private const val VIDEO_BIT_RATE = 2_000_000  // 2 Mbps

        private const val KEY_I_FRAME_INTERVAL = 1000L  // 1 second
    }
}
