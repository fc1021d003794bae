/*
 * Callback contract for reacting to a video chosen by its string id.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.videos

interface VideoSelectionListener {
    fun onVideoSelected(videoId: String)
}
