/*
 * Deletes a video in two steps on the IO dispatcher. The clip interactor removes the clip with the
 * same id, then the repository deletes the video. The repository's DataWrapper is the only result
 * returned.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.videos

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import repository.UserProfileRepository
import ru.meltenex.shared.video_recorder.domain.interactor.DeleteClipInteractor
import ru.meltenex.sunlight.network.model.DataWrapper

internal class DeleteUserVideoInteractorImpl(
    private val dispatchersProvider: DispatchersProvider,
    private val repository: UserProfileRepository,
    private val deleteVideoFileInteractor: DeleteClipInteractor,
) : DeleteUserVideoInteractor {

    override suspend fun deleteUserVideo(videoId: String): DataWrapper<Unit> =
        withContext(dispatchersProvider.io()) {
            // Remove the local file first, then delete the video on the server
            deleteVideoFileInteractor.deleteClip(clipId = videoId)
            // If deleteClip throws, the exception leaves withContext and this call never runs. Any
            // value deleteClip returns is not used.
            repository.deleteVideo(videoId = videoId)
        }
}
