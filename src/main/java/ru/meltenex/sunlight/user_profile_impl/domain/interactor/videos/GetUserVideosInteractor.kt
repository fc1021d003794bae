/*
 * Contract for fetching a user's video previews. Paging is passed as string key-value pairs rather
 * than typed fields.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos

import app.profile.preview.UserVideoPreviewsResponse
import ru.meltenex.sunlight.network.model.DataWrapper

public interface GetUserVideosInteractor {

    public suspend fun getUserVideos(
        userId: String,
        pagingParams: Map<String, String>
    ): DataWrapper<UserVideoPreviewsResponse>
}
