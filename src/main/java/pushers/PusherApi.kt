package pushers

import pusher.PusherConfig

/** The HTTP pushers that a chat session has registered on the home server. */
interface PusherApi {
    suspend fun addHttpPusher(pusher: PusherConfig)

    suspend fun getPushers(): List<PusherConfig>

    suspend fun removeHttpPusher(pushKey: String, appId: String)
}
