package profile2

import app.model.selection.UserActivities
import kotlinx.coroutines.flow.Flow

/**
 * загрузка и обновление данных профиля
 * @property refresh - перезагрузка данных
 * @property loadProfile - загрузка данных
 * @property loadVideos - загрузка детальной информации (видео)
 * @property observeLoading - наблюдение за флоу загрузки
 * @property observeSkeleton - наблюдение за скелетоном
 * @property observeUserActivities - the loaded profile's activities (null: no activities block)
 */
interface ProfileLoader {
    fun observeLoading(): Flow<Boolean>
    fun observeSkeleton(): Flow<Boolean>
    fun observeUserActivities(): Flow<UserActivities?>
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
