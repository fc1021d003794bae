/*
 * Holds one push message: its unique key, title, text, actions, and an optional link, image URL
 * and payload.
 */
package cloud.galvenor.mobile_sdk.pushes

internal data class GalvenorRemoteMessage(
    val uniqueKey: String,
    val title: String,
    val description: String,
    val pushActions: List<PushAction>,
    val pushLink: String?,
    val imageUrl: String?,
    val payload: String?
)
