/*
 * Suspend contract for reading a user profile, blocking or unblocking users, deleting a video and
 * loading a user's own video previews page by page through a string map of paging parameters.
 */
package repository

import ru.meltenex.sunlight.network.model.DataWrapper
import profile.response.UserProfileResponse
import app.profile.preview.UserVideoPreviewsResponse

interface UserProfileRepository {

    suspend fun getUserProfile(id: String): DataWrapper<UserProfileResponse>
    suspend fun blockUser(userId: String): DataWrapper<Unit>
    suspend fun unblockUser(userId: String): DataWrapper<Unit>
    suspend fun deleteVideo(videoId: String): DataWrapper<Unit>
    suspend fun getUserOwnVideos(userId: String, pagingParams: Map<String, String>):
                                DataWrapper<UserVideoPreviewsResponse>

}
