/*
 * Coroutine body for one load of a user's videos: it shows the loading state, fetches with the
 * stored next-page parameters, then on success appends (paging) or replaces the list, on error
 * hands off to the error handler, and finally hides the loader.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl

import kotlinx.coroutines.CoroutineScope
import app.profile.preview.UserVideoPreviewsResponse
import ru.meltenex.sunlight.network.model.Status

/**
 * Загружает видео профиля пользователя с пагинацией.
 *
 * @param isPaging первая загрузка (false) или следующая страница (true)
 * @param userId ID пользователя, чьи видео загружаются
 */
internal class UserVideosDataDelegateImplLoadVideosClosure2(
    private val isPaging: Boolean,
    private val impl: UserVideosDataDelegateImpl,
    private val userId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty next-page map while paging means nothing more to load, so it returns before any
        // loader is shown.
        if (isPaging && impl.nextPage.isEmpty()) return
        impl.showLoadingState(isPaging = isPaging)

        val data = impl.getUserVideosInteractor.getUserVideos(userId, impl.nextPage)
        if (data.data != null && data.status is Status.Success)
            if (isPaging) impl.appendVideosData(data.data as UserVideoPreviewsResponse)
            else impl.setVideosData(data.data as UserVideoPreviewsResponse)

        if (data.status is Status.Error)
            impl.handleVideosError(isPaging)

        impl.emitLoaderVisibility(false)
    }
}
