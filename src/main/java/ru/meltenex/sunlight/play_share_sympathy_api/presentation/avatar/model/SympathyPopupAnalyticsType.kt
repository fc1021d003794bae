/*
 * Tells apart avatar and video sympathy popups in analytics.
 */
package ru.meltenex.sunlight.play_share_sympathy_api.presentation.avatar.model

enum class SympathyPopupAnalyticsType {
    AVATAR,
    VIDEO
}
