/*
 * Seven states of a video chat screen, from NONE to ERROR.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui.model

enum class VideoChatUiState {
	NONE,
	INVITE_WAS_SENT,
	INVITE_WAS_RECEIVED,
	JOINED,
	DECLINED,
	BANNED,
	ERROR
}
