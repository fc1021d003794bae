package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos.delegates.impl

import app.publish.PublishVideoState

/**
 * Обработка изменений состояния публикации видео.
 *
 * Состояния:
 * - Idle: отправляем сигнал в канал видео
 * - RetryPublishSuccess: помечаем видео как processing
 */
internal class UserVideosDataDelegateImplSubscribePublishVideoClosure1x1(
    private val impl: UserVideosDataDelegateImpl,
) : suspend (PublishVideoState) -> Unit {
    override suspend fun invoke(state: PublishVideoState) {
        when (state) {
            is PublishVideoState.Idle -> impl.flowHolder.needRefreshVideosChannel.trySend(Unit).getOrThrow()
            is PublishVideoState.RetryPublishVideoSuccess -> impl.markVideoAsProcessing(state.clipId)
            else -> return
        }
    }
}
