/*
 * Binds video-review cards in a card stack and manages one borrowed player per attached card,
 * keyed by adapter position. On attach, a card takes a player from PlayerController, which opens
 * the review muted and starts playing it. On detach, the card returns that player. onCardAppeared
 * makes the current card's player audible and counted by analytics and mutes its neighbours.
 * onCardDisappeared resets the player and records its media id, which the analytics filter checks.
 * onBindViewHolder stores the item list that attach reads, so attach finds no item until a bind
 * has run.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import app.ui.binding6.VideoReviewVideoBinding
import dispatchers.DispatchersProvider
import app.player2.PlayerController
import app.privofen.ui.VideoReviewItem2
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.VideoReviewCardMapper

class VideoReviewAdapterDelegate2(
    private val playersController: PlayerController,
    private val listener: CardStackListener,
    private val dispatchersProvider: DispatchersProvider,
    private val playerVideoModelMapper: VideoReviewCardMapper,
    private val isAnimatedLogoVisible: () -> Boolean,
    private val showAnimatedLogo: (Boolean) -> Unit,
    private val onViewAttachedToWindow: () -> Unit,
) : AdapterDelegate<List<VideoReviewItem2>>() {

    private companion object

    /**
     * Set on every bind; onViewAttachedToWindow indexes it by adapter position.
     */
    private var currentItems: List<VideoReviewItem2>? = null
    // Tells whether a review's card has already disappeared
    private val reviewIdChecker: (String) -> Boolean = { reviewId ->
        containsReviewId(reviewId)
    }
    /**
     * Media ids of players reset in onCardDisappeared; only releaseAllPlayers clears it.
     */
    private val disappearedReviewIds = mutableSetOf<String>()
    /**
     * Maps adapter position to player; filled on attach and emptied on detach or in
     * releaseAllPlayers.
     */
    private val playersByPosition = mutableMapOf<Int, PlayerDelegate>()

    private fun containsReviewId(reviewId: String): Boolean {
        return disappearedReviewIds.contains(reviewId)
    }

    /**
     * Used for a neighbouring card: analytics stops counting and loses its filter, and the player
     * keeps playing at zero volume.
     */
    private fun deactivatePlayer(playerDelegate: PlayerDelegate) {
        playerDelegate.playbackAnalytics?.let { listener ->
            listener.setPlaying(false)
            listener.setFilter(null)
        }
        playerDelegate.setVolume(0f)
        playerDelegate.play()
    }

    /**
     * Used for the current card: analytics counts playback and filters with reviewIdChecker, and
     * the player plays at full volume.
     */
    private fun activatePlayer(playerDelegate: PlayerDelegate) {
        playerDelegate.playbackAnalytics?.let { listener ->
            listener.setPlaying(true)
            listener.setFilter(reviewIdChecker)
        }
        playerDelegate.setVolume(1f)
        playerDelegate.play()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = VideoReviewVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoReviewHolder(
            binding,
            listener,
            dispatchersProvider,
            isAnimatedLogoVisible,
            showAnimatedLogo
        )
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder as VideoReviewHolder
        // getPlayer may return null; then nothing is mapped and the holder gets a null
        // playerDelegate.
        val player = playersController.getPlayer()?.also {
            playersByPosition[holder.bindingAdapterPosition] = it
        }
        // Items that are not video reviews, or a call made before any bind, end the method here.
        val item = currentItems?.get(holder.bindingAdapterPosition) as? VideoReviewItem2.VideoReviewUiModel ?: return
        Logger.logVerbose(
            "VideoReviewAdapterDelegate",
            "onViewAttachedToWindow position = ${holder.bindingAdapterPosition} player = $player "
        )
        holder.showPreviewLoading(item)
        holder.playerDelegate = player
        player?.let { playerDelegate ->
            playerDelegate.setPlayerView(holder.binding.playerVideoReview)
            // Every card starts muted; only activatePlayer through onCardAppeared raises the
            // volume.
            playerDelegate.setVolume(0f)
            playerDelegate.open(playerVideoModelMapper.mapReview(item))
            playerDelegate.play()
        }
        onViewAttachedToWindow.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as VideoReviewHolder
        val attachedPlayer = holder.playerDelegate
        holder.onViewRecycled()
        // The position is looked up through the holder's own player because bindingAdapterPosition
        // can change or become NO_POSITION after attach. The current position is used only when no
        // map entry holds that player.
        val position = playersByPosition.entries.firstOrNull { it.value == attachedPlayer }?.key
            ?: holder.bindingAdapterPosition
        playersByPosition[position]?.let { playerDelegate ->
            Logger.logVerbose(
                "VideoReviewAdapterDelegate",
                "onViewDetachedFromWindow position = $position player = $playerDelegate"
            )
            playerDelegate.clearPlayerView()
            playerDelegate.setPlayerView(null)
            // The player goes back to playersController, and its map entry is removed so that card
            // callbacks no longer reach it.
            playersController.freePlayer(playerDelegate)
            playersByPosition.remove(position)
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        Logger.logVerbose("VideoReviewAdapterDelegate", "onViewRecycled position = ${holder.bindingAdapterPosition}")
        holder as VideoReviewHolder
        holder.stopDragging()
        super.onViewRecycled(holder)
    }

    fun releaseAllPlayers() {
        // Every mapped player is prepared and unbound, then the map and the disappeared ids are
        // cleared; card callbacks find no players until the next attach.
        pauseAllPlayers()
        playersByPosition.values.forEach { playerDelegate ->
            playerDelegate.setPlayerView(null)
        }
        playersByPosition.clear()
        playersController.pause()
        disappearedReviewIds.clear()
    }

    override fun isForViewType(
        items: List<VideoReviewItem2>,
        position: Int
    ) = items[position] is VideoReviewItem2.VideoReviewUiModel

    override fun onBindViewHolder(
        items: List<VideoReviewItem2>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloadsList: List<Any>
    ) {
        currentItems = items
        val item = items[position] as VideoReviewItem2.VideoReviewUiModel
        val videoHolder = holder as VideoReviewHolder
        val payloads = payloadsList.asListOrEmpty<Any>()
        // With no payloads the holder does a full bind; otherwise it gets a partial update with
        // the payloads.
        if (payloads.isEmpty()) {
            Logger.logVerbose("VideoReviewAdapterDelegate", "onBindViewHolder position = $position")
            videoHolder.bind(item)
        } else {
            Logger.logVerbose(
                "VideoReviewAdapterDelegate",
                "onBindViewHolder payloads position = $position"
            )
            videoHolder.bindPayloads(
                payloads = payloads,
                item = item
            )
        }
    }

    /**
     * For position 3, the players at 2 and 4 are muted and the player at 3 is activated. Positions
     * with no mapped player are skipped, and only the three positions around the argument are
     * touched.
     */
    fun onCardAppeared(position: Int) {
        val prevPosition = position - 1
        val nextPosition = position + 1
        playersByPosition[prevPosition]?.let { player ->
            Logger.logVerbose(
                "VideoReviewAdapterDelegate",
                "onCardAppeared prev position = $prevPosition player = $player"
            )
            deactivatePlayer(player)
        }
        playersByPosition[nextPosition]?.let { player ->
            Logger.logVerbose(
                "VideoReviewAdapterDelegate",
                "onCardAppeared next position = $nextPosition player = $player"
            )
            deactivatePlayer(player)
        }
        playersByPosition[position]?.let { player ->
            Logger.logVerbose(
                "VideoReviewAdapterDelegate",
                "onCardAppeared current position = $position player = $player"
            )
            activatePlayer(player)
        }
    }

    fun onCardDisappeared(position: Int) {
        playersByPosition[position]?.let { player ->
            Logger.logVerbose(
                "VideoReviewAdapterDelegate",
                "onCardDisappeared position = $position player = $player"
            )
            // The reset player's media id is recorded so that reviewIdChecker reports that review
            // as disappeared.
            player.resetPlayer()
            player.currentMediaId?.let { mediaId ->
                disappearedReviewIds.add(mediaId)
            }
        }
    }

    /**
     * Acts only on the card after the given position, and only when its player is ready: it stops
     * the player and then prepares it.
     */
    fun pausePlayerAfter(position: Int) {
        playersByPosition[position + 1]?.let { player ->
            if (player.isReady) {
                player.stop()
                player.prepare()
            }
        }
    }

    /**
     * Calls prepare on every mapped player, whatever that player's current state.
     */
    fun pauseAllPlayers() {
        playersByPosition.values.forEach { player ->
            player.prepare()
        }
    }

    /**
     * Acts only on the card after the given position, and calls play only when that player already
     * reports isPlaying.
     */
    fun resumePlayerAfter(position: Int) {
        playersByPosition[position + 1]?.let { player ->
            if (player.isPlaying) {
                player.play()
            }
        }
    }

    /**
     * Calls play on every mapped player without changing volumes, so muted neighbours stay muted.
     */
    fun resumeAllPlayers() {
        playersByPosition.values.forEach { player ->
            player.play()
        }
    }
}
