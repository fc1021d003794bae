package videochat.messages.adapter

import chat.message.ChatMessage

/**
 * Callbacks from message items; all video actions receive the whole message rather than an id.
 */
interface VideoChatMessageListener {

    fun onMessageClicked(id: String)

    fun onVideoPlayClicked(video: ChatMessage.ContentMessage.VideoMessage)

    fun onVideoPauseClicked(video: ChatMessage.ContentMessage.VideoMessage)

    fun onVideoLoadClicked(video: ChatMessage.ContentMessage.VideoMessage)

    fun onVideoListClosed()

    /**
     * Raised when the user accepts a video hidden behind the sensitive-content stub.
     */
    fun onVideoSensitiveAccepted(video: ChatMessage.ContentMessage.VideoMessage)

    /**
     * Raised by the cancel button of a video that is still being sent.
     */
    fun onItemAction(video: ChatMessage.ContentMessage.VideoMessage)
}
