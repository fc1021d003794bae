package app.userprofile.router

import icebreaker.Icebreaker
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * The icebreaker of a customer (the animation and text that a chat with them opens with), which the
 * chat and sympathy screens ask for and the user block feature hands out.
 */
interface BlockRouter {
    suspend fun getIcebreakers(customerId: String): DataWrapper<Icebreaker>
}
