/*
 * Payload value that marks which part of an item changed.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter

enum class UserActivitiesItemChangePayload {
    PARAGRAPH
}
