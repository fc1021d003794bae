/*
 * Enumerates six video chat states: none, invite sent, invite received, joined, declined and
 * banned.
 */
package ru.meltenex.sunlight.video_chat_engine_api.domain.model

enum class VideoChatState {NONE, INVITE_WAS_SENT, INVITE_WAS_RECEIVED, JOINED, DECLINED, BANNED }
