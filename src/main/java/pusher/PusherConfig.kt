package pusher

/**
 * An HTTP pusher: the home server notifies `url` of new events for this device, keyed by the
 * push token.
 */
data class PusherConfig(
    val pushKey: String,
    val appId: String,
    val profileTag: String,
    val lang: String,
    val appDisplayName: String,
    val deviceDisplayName: String,
    val url: String,
    val isEnable: Boolean,
    val deviceId: String,
    val append: Boolean,
    val withEventIdOnly: Boolean,
)
