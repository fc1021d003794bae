package app.player2

import app.player.PlayerVideoModel

/**
 * Told by a player what it plays, whether it plays, and how far it got, e.g. to report views.
 */
interface PlayerListener {

    fun onProgress(duration: Long, currentPosition: Long)

    fun setSource(model: PlayerVideoModel?)

    fun setPlaying(playing: Boolean)

    fun setFilter(filter: ((String) -> Boolean)?)
}
