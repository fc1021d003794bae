package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

/**
 * The host of [DeleteVideoBottomSheetFragment], told the id of the video whose deletion the user
 * confirmed.
 */
interface DeleteVideoListener {
    fun requestDelete(videoId: String)
}
