/*
 * Immutable snapshot of an in-app notification: its animation phase, content, tap action and
 * analytics block; the defaults mean nothing is shown.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.view.notification

import app.analytics11.NotificationAnalyticsBlock

internal data class NotificationState(
	val animationState: AnimationState = AnimationState.NONE,
	val notificationData: NotificationData? = null,
	val actionType: ActionType? = null,
	val analyticsBlock: NotificationAnalyticsBlock? = null
) {
	enum class AnimationState {
		NONE,
		AUTO_SHOWN,
		AUTO_HIDDEN,
		MANUAL_SWIPED,
		MANUAL_RETURN,
		MANUAL_MOVE_CONTROL,
		MANUAL_TAPPED
	}

	/**
	 * Opening a chat room is the only action type.
	 */
	sealed class ActionType {
		data class OpenChatAction(
			val roomId: String,
			val fromProfile: Boolean
		) : ActionType()
	}

	sealed class NotificationData {

		data class ChatMessage(
			val title: String,
			val imageUrl: String?
		) : NotificationData()

		/**
		 * Avatar and icon URLs may be null, unlike the text fields.
		 */
		data class SympathyForYouMatch(
			val title: String,
			val subTitle: String,
			val userName: String,
			val avatarUrl: String?,
			val iconUrl: String?,
		) : NotificationData()
	}
}
