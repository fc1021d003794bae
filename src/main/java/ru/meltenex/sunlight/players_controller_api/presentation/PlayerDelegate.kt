/*
 * Base class for a video player that links audio handling to an Android lifecycle, while
 * subclasses supply the actual playback through the abstract members. When the owner reaches
 * onCreate, it registers a receiver for noisy-audio broadcasts. It requests audio focus on each
 * onStart. On onPause it abandons focus and unregisters that receiver, and onDestroy also detaches
 * it from the stored lifecycle owner. setLifecycleOwner has to be called first, because
 * addLifecycleObserver, removeLifecycleObserver and release all go through the stored owner.
 */
package ru.meltenex.sunlight.players_controller_api.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import app.player.PlayerVideoModel
import app.player2.PlayerListener

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.registerReceiverCompat

/**
 * audioFocusListener is not kept as a property and is only used to build the focus request, so
 * when it is null no audio focus is ever requested or abandoned.
 */
abstract class PlayerDelegate constructor(
    val context: Context,
    audioFocusListener: ((audioFocusChange: Int) -> Unit)?,
    val playbackAnalytics: PlayerListener?,
) : DefaultLifecycleObserver {

    private companion object

    /**
     * Guards against registering the receiver twice and against unregistering one that is not
     * registered, which makes unregisterReceiver throw IllegalArgumentException.
     */
    private var receiverRegistered = false

    /**
     * Stays null until setLifecycleOwner is called, and until then adding or removing the observer
     * does nothing.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    protected var data: PlayerVideoModel? = null
        set(value) {
            // Every assignment, including null, is also passed to the analytics listener so it
            // always tracks the current source.
            field = value
            playbackAnalytics?.setSource(value)
        }

    val currentMediaId: String?
        get() = data?.id

    private val audioReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This broadcast arrives when audio is about to move to the speaker, for example when
            // headphones are unplugged; subclasses react by overriding onBecomingNoisy.
            if (intent.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
                onBecomingNoisy()
            }
        }
    }

    private val audioFilter: IntentFilter = run {
        val filter = IntentFilter()
        filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        filter
    }

    /**
     * Requests full focus with media usage and movie content type; it is null when no listener was
     * given, and the focus calls are then skipped.
     */
    private val audioFocusRequest = audioFocusListener?.let { block ->
        AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(
                AudioAttributesCompat.Builder()
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA).build()
            )
            .setOnAudioFocusChangeListener(block::invoke)
            .build()
    }

    /**
     * Looked up on each access instead of being cached.
     */
    private val audioManager: AudioManager?
        get() = context.getSystemService<AudioManager>()

    abstract val mediaItemStates: SharedFlow<MediaItemState>
    abstract val playerStates: StateFlow<PlayerState>
    abstract val isPlaying: Boolean
    abstract val isReady: Boolean
    abstract val durationMs: Long?

    abstract fun open(data: PlayerVideoModel, mediaSourceType: MediaSourceType = MediaSourceType.HLS)
    abstract fun prepare()
    abstract fun play()
    abstract fun pause()
    abstract fun stop()
    abstract fun resetPlayer()
    abstract fun releasePlayer()
    abstract fun setPlayerView(view: ViewGroup?)
    abstract fun setVolume(value: Float)
    abstract fun clearPlayerView()
    abstract fun trackImpression(isPositionDiscontinuity: Boolean = false)
    abstract fun setMediaData(data: PlayerVideoModel)
    abstract fun reset()


    /**
     * Only stores the owner; observation starts later, through addLifecycleObserver.
     */
    open fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    @CallSuper
    protected open fun onBecomingNoisy() {
        Logger2.logVerbose("ExoPlayerDelegate", "onBecomingNoisy")
    }

    /**
     * Besides dropping focus, this also unregisters the noisy receiver, so overrides must call
     * super to keep that behaviour.
     */
    @CallSuper
    open fun abandonAudioFocus() {
        unregisterReceiver()
    }

    /**
     * Does nothing when the system service is unavailable or no focus listener was given, and the
     * result of the request is ignored.
     */
    protected fun requestAudioFocus() {
        audioManager?.let { manager ->
            audioFocusRequest?.let { request ->
                AudioManagerCompat.requestAudioFocus(manager, request)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!receiverRegistered) {
            // The export flag is passed because newer Android versions require one for receivers
            // registered at runtime.
            context.registerReceiverCompat(
                audioReceiver,
                audioFilter,
                ContextCompat.RECEIVER_EXPORTED
            )
        }

        receiverRegistered = true
    }

    @CallSuper
    open fun release() {
        unregisterReceiver()
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }



    /**
     * When the owner leaves the foreground, focus is dropped and noisy events are no longer
     * received.
     */
    override fun onPause(owner: LifecycleOwner) {
        abandonAudioFocus()
    }

    override fun onStart(owner: LifecycleOwner) {
        requestAudioFocus()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * Can be called repeatedly, because the flag prevents a second unregister.
     */
    private fun unregisterReceiver() {
        if (this.receiverRegistered) {
            context.unregisterReceiver(this.audioReceiver)
        }

        // The flag is cleared in every case, and focus is abandoned even when the receiver was not
        // registered.
        this.receiverRegistered = false
        audioManager?.let { manager ->
            audioFocusRequest?.let { request ->
                AudioManagerCompat.abandonAudioFocusRequest(manager, request)
            }
        }
    }

    /**
     * Удаляет lifecycle observer
     */
    fun removeLifecycleObserver(){
        lifecycleOwner?.lifecycle?.removeObserver(this)
    }

    /**
     * Добавляет lifecycle observer
     */
    fun addLifecycleObserver(){
        // A lifecycle that is already past CREATED replays the missed events to a new observer, so
        // onCreate and onStart run at once, registering the receiver and requesting focus.
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    /**
     * Position and index of the current media item, emitted through mediaItemStates.
     */
    data class MediaItemState(val currentPlaybackPositionMs: Int, val currentMediaItemIndex: Int)

    data class PlayerState(val playWhenReady: Boolean, val playbackState: Int)

    enum class MediaSourceType {
        /**
         * HLS is the default type used by open.
         */
        REGULAR,
        HLS,
    }
}
