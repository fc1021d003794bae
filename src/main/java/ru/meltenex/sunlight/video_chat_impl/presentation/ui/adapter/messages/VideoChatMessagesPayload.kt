/*
 * Change kinds sent as adapter payloads, letting a message delegate refresh just the matching
 * views.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.messages

enum class VideoChatMessagesPayload {
    PLAY_VIDEO,
    PREVIEW_URL,
    VIDEO_URL,
    LOADING,
    SHOW_SENSITIVE_CONTENT_STUB,
    CACHING,
    SEND,
    READ,
    TIME,
    TEXT,
    IS_LAST_IN_GROUP,
    IS_FIRST_IN_GROUP,
}
