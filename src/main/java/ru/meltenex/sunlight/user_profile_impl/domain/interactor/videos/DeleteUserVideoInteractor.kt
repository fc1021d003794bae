/*
 * Contract for deleting one video by its id, suspending until a DataWrapper<Unit> result is ready.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos

import ru.meltenex.sunlight.network.model.DataWrapper

public interface DeleteUserVideoInteractor {

    public suspend fun deleteUserVideo(videoId: String): DataWrapper<Unit>
}
