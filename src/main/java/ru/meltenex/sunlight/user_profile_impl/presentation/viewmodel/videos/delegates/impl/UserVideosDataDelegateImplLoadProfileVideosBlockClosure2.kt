/*
 * Coroutine body that loads a user's profile videos: it may emit a spacer placeholder first,
 * fetches with no paging parameters, stores the response on success and emits a videos update on
 * error.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl

import kotlinx.coroutines.CoroutineScope
import app.profile.preview.UserVideoPreviewsResponse
import ru.meltenex.sunlight.network.model.Status
import app.model.screen.ViewItem

/**
 * Загружает видео профиля, при [showSkeleton] сначала показывая скелетон.
 */
internal class UserVideosDataDelegateImplLoadProfileVideosBlockClosure2(
    private val showSkeleton: Boolean,
    private val impl: UserVideosDataDelegateImpl,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (showSkeleton) impl.flowHolder.profileUserVideosFlow.emit(ViewItem.SpacerItem)

        val data = impl.getUserVideosInteractor.getUserVideos(userId, emptyMap())
        // Success with null data stores nothing; any status other than Success or Error triggers
        // neither branch.
        if (data.data != null && data.status is Status.Success)
            impl.setVideosData(data.data as UserVideoPreviewsResponse)

        if (data.status is Status.Error)
            impl.emitProfileUserVideosUpdate()
    }
}
