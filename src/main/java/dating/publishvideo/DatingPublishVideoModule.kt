/*
 * Supplies the publish-video component's own bindings: analytics mapping, the HTTP result
 * converter, the Retrofit video API, the clip action bus and WorkManager.
 */
package dating.publishvideo

import android.content.Context
import androidx.work.WorkManager
import app.analytics10.AnalyticsMapper
import app.clip.events.ClipActionBus
import app.clip.events.ClipActions
import app.publish.PublishVideoStateProvider
import app.resources16.ColorResolver
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import video2.VideoReviewApi

@Module
class DatingPublishVideoModule {

    /**
     * Unscoped, so each injection point receives a new AnalyticsMapper.
     */
    @Provides
    fun provideNetworkMonitor(): AnalyticsMapper = AnalyticsMapper()

    @Provides
    fun provideHttpResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(resourceProvider)

    @Provides
    fun provideDatingApi(retrofit: Retrofit): VideoReviewApi =
        retrofit.create(VideoReviewApi::class.java)

    /**
     * This and the next provider both return the same ClipActionBus object, so clip actions and
     * publish state share one instance.
     */
    @Provides
    fun provideDatingRepositoryApi(): ClipActions = ClipActionBus

    @Provides
    fun provideDatingRepositoryApiBinding(): PublishVideoStateProvider = ClipActionBus

    @Provides
    fun provideWorkManager(context: Context): WorkManager {
        return WorkManager.getInstance(context)
    }
}
