package profile2

import kotlinx.coroutines.flow.Flow

/**
 * загрузка и обновление данных профиля
 * @property refresh - перезагрузка данных
 * @property loadProfile - загрузка данных
 * @property loadVideos - загрузка детальной информации (видео)
 * @property observeLoading - наблюдение за флоу загрузки
 * @property observeSkeleton - наблюдение за скелетоном
 */
interface ProfileLoader {
    fun observeLoading(): Flow<Boolean>
    fun observeSkeleton(): Flow<Boolean>
    /**
     * isOwnProfile picks between own-profile and other-user loading.
     */
    fun loadProfile(userId: String, isOwnProfile: Boolean)
    /**
     * Pass showSkeleton as false to reload videos without showing the skeleton again.
     */
    fun loadVideos(userId: String, isOwnProfile: Boolean, showSkeleton: Boolean = true)
    /**
     * Suspends until the data has been reloaded.
     */
    suspend fun refresh()
}
