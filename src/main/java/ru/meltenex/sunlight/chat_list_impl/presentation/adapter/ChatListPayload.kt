/*
 * Payload markers for chat list adapter updates to banner slides or counter.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.adapter

enum class ChatListPayload {
    BANNER_SLIDES,
    BANNER_SLIDER_COUNTER
}
