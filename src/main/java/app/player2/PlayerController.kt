package app.player2

import androidx.fragment.app.FragmentActivity
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate

/**
 * A pool of video players shared by the screens of one activity: a screen takes a free player,
 * hands it back when its item goes away, and the activity pauses or releases them all.
 */
interface PlayerController {

    fun initialize(activity: FragmentActivity, playersInstanceCount: Int?)

    fun getPlayer(): PlayerDelegate?

    fun freePlayer(player: PlayerDelegate)

    fun pause()

    fun detach()

    fun release()
}
