/*
 * Implements the user profile repository by sending each call to VideoReviewApi and passing the
 * result through the converter's convertBaseResponse, so callers get a DataWrapper rather than the
 * raw API response. Each method makes one API call and keeps no state of its own, so the calls
 * need no particular order.
 */
package ru.meltenex.sunlight.user_profile_impl.data.repository

import app.network.api.VideoReviewApi
import app.profile.preview.UserVideoPreviewsResponse
import app.request.BlockUserRequest
import profile.response.UserProfileResponse
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import repository.UserProfileRepository

class UserProfileRepositoryImpl(
    private val api: VideoReviewApi,
    private val converter: HttpResultToDataWrapperConverter
) : UserProfileRepository {

    override suspend fun deleteVideo(videoId: String): DataWrapper<Unit> {
        return converter.convertBaseResponse(api.deleteVideoReview(videoId))
    }

    override suspend fun getUserProfile(id: String): DataWrapper<UserProfileResponse> {
        return converter.convertBaseResponse(api.getBlogger(id))
    }

    override suspend fun blockUser(userId: String): DataWrapper<Unit> {
        // Blocking and unblocking build the same BlockUserRequest from the id, and only the API
        // endpoint differs.
        return converter.convertBaseResponse(api.blockUser(BlockUserRequest(userId)))
    }

    override suspend fun getUserOwnVideos(
        userId: String,
        pagingParams: Map<String, String>
    ): DataWrapper<UserVideoPreviewsResponse> {
        // The paging keys and values go to the API unchanged.
        return converter.convertBaseResponse(api.getOwnVideoReviewPreviews(userId, pagingParams))
    }

    override suspend fun unblockUser(userId: String): DataWrapper<Unit> {
        return converter.convertBaseResponse(api.unblockUser(BlockUserRequest(userId)))
    }
}
