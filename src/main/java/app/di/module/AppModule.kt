/*
 * Dagger module that supplies the shared state holders, mappers and network service used by the
 * graph. None of the provider methods has a scope annotation, so Dagger calls the method again for
 * each injection point, and each consumer gets its own new instance. The mutable flows start from
 * fixed values: false for the boolean flows and ViewState.Completed for the view state.
 */
package app.di.module

import app.analytics10.AnalyticsMapper
import app.entity.mapper.ChatItemMapper
import app.icons.IconResourceMapper
import app.mvvm.livedata.SingleEventLiveData
import app.resources16.ColorResolver
import app.sympathy5.SympathyApi
import androidx.lifecycle.MutableLiveData
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import promo.code.SympathyUpdateUiState
import promo.code.ViewState
import rating.AppRatingPopup
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import sympathy.match.SympathyMatchNotificationData

@Module
class AppModule {
    @Provides
    fun provideLocalStore(): AnalyticsMapper {
        return AnalyticsMapper()
    }

    @Provides
    fun provideHttpResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    @Provides
    fun provideLoadingState(): MutableStateFlow<Boolean> {
        return MutableStateFlow(false)
    }

    @Provides
    fun provideRefreshingState(): MutableStateFlow<Boolean> {
        return MutableStateFlow(false)
    }

    @Provides
    fun provideStateFlow(): MutableStateFlow<ViewState> {
        return MutableStateFlow(ViewState.Completed)
    }

    @Provides
    fun provideLiveEvent(): MutableLiveData<SympathyUpdateUiState> {
        return MutableLiveData()
    }

    @Provides
    fun provideIconMapper(iconProvider: IconResourceMapper): ChatItemMapper {
        return ChatItemMapper(iconProvider)
    }

    @Provides
    fun provideEventFlow(): MutableSharedFlow<AppRatingPopup?> {
        // With the default replay and buffer of zero, emit suspends until every current subscriber
        // has taken the value. A value emitted while nothing is collecting is dropped.
        return MutableSharedFlow<AppRatingPopup?>()
    }


    @Provides
    fun provideApiService(retrofit: Retrofit): SympathyApi {
        // Retrofit builds a runtime proxy for the SympathyApi interface, using the base URL and
        // converters of the injected Retrofit instance.
        return retrofit.create(SympathyApi::class.java)
    }

    @Provides
    fun provideQueue(): SingleEventLiveData<SympathyMatchNotificationData> {
        return SingleEventLiveData()
    }

    @Provides
    fun provideStringQueue(): SingleEventLiveData<String> {
        return SingleEventLiveData()
    }

    companion object

}
