/*
 * Implements the profile edit repository by forwarding each call to the blogger profile API and
 * passing the raw result through the shared converter, so every method returns a DataWrapper. The
 * class keeps no state between calls, so they can come in any order. saveEditedData is the only
 * method that builds a request body.
 */
package ru.meltenex.sunlight.user_profile_impl.data.repository

import app.network.api.BloggerProfileApi
import app.profile.model.UserProfileEditResponse
import repository.UserProfileEditRepository
import profile.request.ProfileEditChangeRequest
import profile.request.ProfileEditItemChangeRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import cyranex.CyraNexBootstrap

internal class UserProfileEditRepositoryImpl(
    private val restApi: BloggerProfileApi,
    private val converter: HttpResultToDataWrapperConverter
) : UserProfileEditRepository {

    override suspend fun getCyraNexBootstrap(userId: String): DataWrapper<CyraNexBootstrap> =
        converter.convertBaseResponse(restApi.fetchCyraNexBootstrap(userId))

    override suspend fun deleteCyraNex(userId: String): DataWrapper<Unit> =
        converter.convertBaseResponse(restApi.deleteCyraNex(userId))

    override suspend fun deletePhotoAvatar(userId: String): DataWrapper<Unit> =
        converter.convertBaseResponse(restApi.deleteAvatar(userId))

    override suspend fun saveEditedData(
        userId: String,
        blockId: String,
        blockValue: String,
    ): DataWrapper<Unit> {
        // The request takes a list of blocks, but this method always fills it with exactly one id
        // and value pair per call.
        val data = ProfileEditChangeRequest(
            blocks = listOf(ProfileEditItemChangeRequest(id = blockId, value = blockValue))
        )
        val result = restApi.editBlogger(userId, data)
        return converter.convertBaseResponse(result)
    }

    override suspend fun getEditData(userId: String): DataWrapper<UserProfileEditResponse> =
        converter.convertBaseResponse(restApi.getBloggerEditInfo(userId))
}
