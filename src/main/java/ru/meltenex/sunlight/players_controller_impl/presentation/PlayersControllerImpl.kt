/*
 * Keeps a pool of player delegates built for one activity and lends them out one at a time.
 * simpleCacheProvider must be set before initialize, because each delegate is built with its
 * cache. getPlayer marks the first FREE cell BUSY and starts its lifecycle observation, while
 * freePlayer and pause mark cells FREE again and stop that observation. Cells are immutable, so
 * each state change replaces the list entry with a copy, and the lending methods are synchronized
 * on this instance.
 */
package ru.meltenex.sunlight.players_controller_impl.presentation

import androidx.fragment.app.FragmentActivity

import app.analytics.video.VideoPlaybackTracker
import app.player2.PlayerController
import com.google.android.exoplayer2.Player
import mediacache.MediaCacheProvider
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate
import ru.meltenex.sunlight.players_controller_impl.presentation.player.ExoPlayerDelegate

class PlayersControllerImpl(
    private val analytics: Analytics,
) : PlayerController, Player.Listener {
    private companion object;

    /**
     * Must be assigned before initialize, otherwise createPlayer throws
     * UninitializedPropertyAccessException.
     */
    lateinit var simpleCacheProvider: MediaCacheProvider

    /**
     * Order matters, because getPlayer hands out the earliest FREE entry.
     */
    private val players = mutableListOf<PlayerCell>()

    private fun createPlayer(
        activity: FragmentActivity,
    ) : PlayerDelegate {
        // Each delegate gets its own VideoPlaybackTracker built around the same analytics
        // instance.
        val player =  ExoPlayerDelegate(
            activity,
            simpleCacheProvider.cache,
            playbackAnalytics = VideoPlaybackTracker(analytics)
        )
        // Stores the activity as owner without observing it yet; observation begins only when the
        // player is lent.
        player.setLifecycleOwner(activity)
        return player
    }

    override fun release() {
        players.forEach { playerCell ->
            playerCell.player.release()
        }
    }

    /**
     * Освобождает все плееры, переключая их состояние на FREE
     */
    @Synchronized
    override fun pause(){
        // Setting elements by index does not change the list size, so it does not disturb
        // forEachIndexed. Unlike freePlayer, this also tells analytics that playback stopped.
        players.forEachIndexed { index, playerCell ->
            players[index] = playerCell.copy(state = PlayerWrapperState.FREE)
            players[index].player.removeLifecycleObserver()
            players[index].player.playbackAnalytics?.setPlaying(false)
        }
        Logger2.logVerbose("PlayersController","free all players playersList = ${players}")
    }

    @Synchronized
    override fun getPlayer(): PlayerDelegate? {
        // For example, states [BUSY, FREE, FREE] give index 1, and all BUSY gives -1.
        val playerIndex = players.indexOfFirst { it.state == PlayerWrapperState.FREE }
        if (playerIndex >= 0) {
            players[playerIndex] = players[playerIndex].copy(state = PlayerWrapperState.BUSY)
            players[playerIndex].player.addLifecycleObserver()
        }
        val player =
            players.getOrNull(playerIndex)?.player
        Logger2.logVerbose("PlayersController","busy player = $player \nplayersList = $players")
        return player
    }

    @Synchronized
    override fun freePlayer(player: PlayerDelegate) {
        // Matches by identity, so a delegate that is not in the pool is only logged.
        val index = players.indexOfFirst { it.player === player }
        if (index >= 0) {
            players[index] =
                players[index].copy(state = PlayerWrapperState.FREE)
            players[index].player.removeLifecycleObserver()
        }
        Logger2.logVerbose("PlayersController","free player = $player \nplayersList = $players")
    }

    override fun initialize(
        activity: FragmentActivity,
        playersInstanceCount: Int?,
    ) {
        players.clear()
        players.addAll(
            List(playersInstanceCount ?: 3) {
                PlayerCell(createPlayer(activity))
            }
        )
    }

    override fun detach() {
        // Pauses playback on every delegate but leaves their FREE or BUSY state unchanged.
        players.forEach{ playerCell ->
            playerCell.player.pause()
        }
    }

    /**
     * New cells start FREE.
     */
    private data class PlayerCell(
        val player: PlayerDelegate,
        val state: PlayerWrapperState = PlayerWrapperState.FREE
    )

    private enum class PlayerWrapperState {
        FREE, BUSY
    }
}
