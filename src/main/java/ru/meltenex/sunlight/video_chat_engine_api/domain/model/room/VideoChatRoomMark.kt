/*
 * Enumerates three marks a video chat room can carry: hide, sent or read.
 */
package ru.meltenex.sunlight.video_chat_engine_api.domain.model.room

enum class VideoChatRoomMark { HIDE, SENT, READ }
