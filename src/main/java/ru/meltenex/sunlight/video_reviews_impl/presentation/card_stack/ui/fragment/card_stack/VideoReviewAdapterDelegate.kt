/*
 * Delegate for video stories cards that pairs each attached view holder with a player from a
 * shared PlayerController. On attach, a player is stored in playerDelegates under the holder's
 * adapter position and opened with the mapped story at zero volume. On detach, it is handed back
 * to the controller. The card-appeared callback then unmutes and plays the player at the given
 * position and mutes its neighbours. Binding records the latest item list, which attach reads by
 * position, and onCardDisappeared collects media ids that feed the playback analytics filter.
 * releaseAll clears the players and ids.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding6.VideoStoriesBinding

import dispatchers.DispatchersProvider

import app.player2.PlayerController

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper

import app.privofen.ui.VideoReviewItem2 as VideoReviewUi

class VideoReviewAdapterDelegate(
    private val playersController: PlayerController,
    private val listener: CardStackListener,
    private val dispatchersProvider: DispatchersProvider,
    private val playerVideoModelMapper: VideoReviewCardMapper,
    private val isAnimatedLogoVisible: () -> Boolean,
    private val showAnimatedLogo: (visible: Boolean) -> Unit,
    private val onViewAttachedToWindow: () -> Unit
) : AdapterDelegate<List<VideoReviewUi>>() {

    /**
     * Media ids added in onCardDisappeared and read through isReviewStopped. Only releaseAll
     * clears them.
     */
    private val stoppedReviewIds = mutableSetOf<String>()

    /**
     * Given to playback analytics as its filter while a card plays; it returns true for ids
     * already in stoppedReviewIds.
     */
    private val isReviewStopped: (String) -> Boolean = { reviewId ->
        stoppedReviewIds.contains(reviewId)
    }

    /**
     * Players keyed by bindingAdapterPosition at attach time. The card callbacks look up position,
     * position - 1 and position + 1, so their positions must use the same numbering.
     */
    private val playerDelegates = mutableMapOf<Int, PlayerDelegate>()
    /**
     * Last list seen in onBindViewHolder. It stays null before the first bind, and attach then
     * returns early.
     */
    private var items: List<VideoReviewUi>? = null

    /**
     * Applied to neighbour cards. Analytics stops counting playback and loses its filter, the
     * volume drops to 0, and prepare is called rather than a pause method.
     */
    private fun muteAndPause(delegate: PlayerDelegate) {
        delegate.playbackAnalytics?.setPlaying(false)
        delegate.playbackAnalytics?.setFilter(null)
        delegate.setVolume(0f)
        delegate.prepare()
    }

    /**
     * Counterpart of muteAndPause for the card in front: analytics is marked playing with the
     * stopped-id filter, the volume goes to 1 and play is called.
     */
    private fun unmuteAndPlay(delegate: PlayerDelegate) {
        delegate.playbackAnalytics?.setPlaying(true)
        delegate.playbackAnalytics?.setFilter(isReviewStopped)
        delegate.setVolume(1f)
        delegate.play()
    }

    /**
     * The holder gets the listener, dispatchers and logo callbacks here. Its player is attached
     * later, in onViewAttachedToWindow.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return VideoStoriesHolder(
            VideoStoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
            dispatchersProvider,
            isAnimatedLogoVisible,
            showAnimatedLogo
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder as VideoStoriesHolder
        // The player is recorded before the item check below, so a holder that returns early still
        // keeps its entry until detach.
        val player = playersController.getPlayer()?.also {
            playerDelegates[holder.bindingAdapterPosition] = it
        }
        // Returns without binding, and without invoking the external attach callback, when no list
        // is stored yet or the item is not a stories model.
        val videoStories = items?.get(holder.bindingAdapterPosition) as? VideoReviewUi.VideoStoriesUiModel ?: return
        Logger2.logVerbose(TAG, "onViewAttachedToWindow position = ${holder.bindingAdapterPosition} player = $player ")
        holder.bindItem(videoStories)
        holder.playerDelegate = player
        if (player != null) {
            player.setPlayerView(holder.binding.playerVideoReview)
            // Volume is set to 0 before open, so the story starts muted until onCardAppeared
            // unmutes the card in front. A null player leaves playerDelegate null and the holder
            // bound without video.
            player.setVolume(0f)
            player.open(playerVideoModelMapper.mapStory(videoStories))
        }
        this.onViewAttachedToWindow.invoke()
    }

    /**
     * The map lookup uses the holder's current bindingAdapterPosition. The player is cleared,
     * reset, freed and removed only when that key matches the one stored on attach.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as VideoStoriesHolder
        holder.release()
        val player = playerDelegates[holder.bindingAdapterPosition]
        if (player != null) {
            Logger2.logVerbose(TAG, "onViewDetachedFromWindow position = ${holder.bindingAdapterPosition} player = $player")
            player.clearPlayerView()
            player.reset()
            player.setPlayerView(null)
            playersController.freePlayer(player)
            playerDelegates.remove(holder.bindingAdapterPosition)
        }
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Recycling only detaches the holder; players are managed in the attach/detach pair.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        Logger2.logVerbose(TAG, "onViewRecycled position = ${holder.bindingAdapterPosition}")
        holder as VideoStoriesHolder
        holder.detach()
        super.onViewRecycled(holder)
    }

    /**
     * Players are unbound and dropped from the map without calling freePlayer; the controller is
     * paused as a whole instead.
     */
    fun releaseAll() {
        pauseAll()
        playerDelegates.forEach { (_, player) ->
            player.setPlayerView(null)
        }
        playerDelegates.clear()
        playersController.pause()
        stoppedReviewIds.clear()
    }

    /**
     * Matches by item type alone.
     */
    override fun isForViewType(items: List<VideoReviewUi>, position: Int): Boolean {
        return items[position] is VideoReviewUi.VideoStoriesUiModel
    }

    override fun onBindViewHolder(
        items: List<VideoReviewUi>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloadsList: List<Any>
    ) {
        // Stored so that onViewAttachedToWindow can look up the item by adapter position.
        this.items = items
        val videoStories = items[position] as VideoReviewUi.VideoStoriesUiModel
        holder as VideoStoriesHolder
        val payloads = payloadsList.asListOrEmpty<Any>()
        // No payloads means a full bind; otherwise only the flagged parts are rebound.
        if (payloads.isEmpty()) {
            Logger2.logVerbose(TAG, "onBindViewHolder position = $position")
            holder.bind(videoStories)
        } else {
            Logger2.logVerbose(TAG, "onBindViewHolder payloads position = $position")
            holder.bindPayloads(payloads, videoStories)
        }
        // For an OWN_VIDEOS change, a null or empty videoClips hides the overlays. Otherwise the
        // holder's current player gets the remapped story as media data without reopening. A
        // holder without a player is left as is.
        if (payloads.contains(VideoReviewUiModelChangePayload.OWN_VIDEOS)) {
            if (videoStories.videoClips.isNullOrEmpty()) {
                holder.hideOverlays()
            } else {
                holder.playerDelegate?.setMediaData(playerVideoModelMapper.mapStory(videoStories))
            }
        }
    }

    /**
     * Only the player at position + 1 is touched, and only if isReady. For example, position 3
     * stops and prepares the player at key 4.
     */
    fun prepareNextPlayer(position: Int) {
        val nextPlayer = playerDelegates[position + 1]
        if (nextPlayer != null && nextPlayer.isReady) {
            nextPlayer.stop()
            nextPlayer.prepare()
        }
    }

    /**
     * Calls prepare on every stored player, the same call muteAndPause uses.
     */
    fun pauseAll() {
        playerDelegates.forEach { (_, player) ->
            player.prepare()
        }
    }

    /**
     * Acts on position + 1 only when that player already reports isPlaying.
     */
    fun resumeNextPlayer(position: Int) {
        val player = playerDelegates[position + 1]
        if (player != null && player.isPlaying) {
            player.play()
        }
    }

    fun playAll() {
        playerDelegates.forEach { (_, player) ->
            player.play()
        }
    }

    /**
     * For position 5, players at keys 4 and 6 are muted and prepared before the player at 5 is
     * unmuted and played. Missing keys are skipped.
     */
    fun onCardAppeared(position: Int) {
        val prevPosition = position - 1
        val prevPlayer = playerDelegates[prevPosition]
        if (prevPlayer != null) {
            Logger2.logVerbose(TAG, "onCardAppeared prev position = $prevPosition player = $prevPlayer")
            muteAndPause(prevPlayer)
        }
        val nextPosition = position + 1
        val nextPlayer = playerDelegates[nextPosition]
        if (nextPlayer != null) {
            Logger2.logVerbose(TAG, "onCardAppeared next position = $nextPosition player = $nextPlayer")
            muteAndPause(nextPlayer)
        }
        val currentPosition = position
        val currentPlayer = playerDelegates[currentPosition]
        if (currentPlayer != null) {

            Logger2.logVerbose(TAG, "onCardAppeared current position = $currentPosition player = $currentPlayer")
            unmuteAndPlay(currentPlayer)
        }
    }

    /**
     * Records an impression for the card's player and marks its media id as stopped for the
     * analytics filter. A null media id records only the impression.
     */
    fun onCardDisappeared(position: Int) {
        val currentPosition = position
        val currentPlayer = playerDelegates[currentPosition]
        if (currentPlayer != null) {
            Logger2.logVerbose(TAG, "onCardDisappeared position = $position player = $currentPlayer")
            currentPlayer.trackImpression()
            currentPlayer.currentMediaId?.let {
                stoppedReviewIds.add(it)
            }
        }
    }

    private companion object {

        private const val TAG = "VideoReviewAdapterDelegate"
    }
}
