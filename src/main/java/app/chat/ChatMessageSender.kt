/*
 * Sends text to a room with a plain call, while sending a video File suspends.
 */
package app.chat

import java.io.File

public interface ChatMessageSender {
    public fun sendText(roomId: String, message: String, isEmoji: Boolean)

    public suspend fun sendVideo(roomId: String, videoFile: File)
}
