/*
 * Sends text and video into rooms taken from the current value of the session state store. Each
 * call looks up the room by id and throws IllegalStateException through error when there is no
 * current value, no room list or no matching room. Text is sent on the caller's thread. Video
 * sending switches to the IO dispatcher, builds an attachment from the file and passes it to the
 * timeline's sendMedia.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatMessageSender
import dispatchers.DispatchersProvider
import java.io.File
import kotlinx.coroutines.withContext
import matrix.StateStore

/**
 * Интерактор отправки сообщений в чате.
 */
internal class VideoChatSendMessageInteractorImpl(
    private val videoMetadataExtractInteractor: VideoAttachmentDataCreator,
    private val sessionHolder: StateStore,
    private val dispatchersProvider: DispatchersProvider,
) : ChatMessageSender {

    override fun sendText(roomId: String, message: String, isEmoji: Boolean) {
        val room = sessionHolder.currentValue
            ?.roomList
            ?.getRoom(roomId = roomId)
            ?: error("Room with id = $roomId was not found")

        // Emoji messages are sent with the m.emote message type; all other messages use m.text.
        room.timeline().sendTextMessage(
            text = message,
            msgType = if (isEmoji) "m.emote" else "m.text"
        )
    }

    override suspend fun sendVideo(roomId: String, videoFile: File) {
        withContext(dispatchersProvider.io()) {
            val room = sessionHolder.currentValue
                ?.roomList
                ?.getRoom(roomId = roomId)
                ?: error("Room with id = $roomId was not found")

            room.timeline().sendMedia(
                videoMetadataExtractInteractor.createVideoAttachment(
                    roomId = roomId,
                    videoFile = videoFile
                ),
                false,
                setOf(roomId)
            )
        }
    }
}
