/*
 * Declares the operations of a video profile screen: a loading-state stream plus reload, refresh,
 * paging, open and edit-mode actions, mostly keyed by user id and own-profile flag.
 */
package video.profile

import kotlinx.coroutines.flow.Flow

interface VideoProfileView {

    fun observeLoading(): Flow<Boolean>

    fun reloadVideos(
        userId: String,
        isOwnProfile: Boolean,
        showSkeleton: Boolean
    )

    fun setEditMode(isEditMode: Boolean)

    /**
     * Unlike reloadVideos, showSkeleton defaults to false here, so callers may omit it.
     */
    fun refreshVideos(
        userId: String,
        isOwnProfile: Boolean,
        showSkeleton: Boolean = false
    )

    fun openVideo(videoId: String)

    fun loadMoreVideos(
        userId: String,
        isOwnProfile: Boolean,
        isPaging: Boolean
    )
}
