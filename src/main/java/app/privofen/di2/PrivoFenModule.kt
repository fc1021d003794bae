/*
 * Supplies Retrofit services, mappers and shared flows to a Dagger graph, which must also bind
 * Retrofit, ColorResolver, ClipUriResolver, Settings2, DotActionMapper and DispatchersProvider.
 * Providers marked @Singleton create one instance per component of that scope, and all other
 * providers create a new instance at every injection point.
 */
package app.privofen.di2

import comment.CommentRestoreModel
import app.comments.LikeState
import app.dispatchers.DispatchersProvider
import app.reviews.PrivoFenApi
import app.reviews.PrivoFenCommentsRestApi
import app.res.VideoReviewStrings
import app.resources16.ColorResolver
import appinfo.Settings2
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Retrofit
import app.analytics10.AnalyticsMapper
import app.analytics9.SympathyPopupFactory
import mapping.EntityMapper
import ru.meltenex.shared.video_recorder.domain.interactor.ClipUriResolver
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.FeedEndMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.DotActionMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.ReviewCardMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.PrivoFenUiModelMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction

@Module
class PrivoFenModule {

    /**
     * Unscoped, so each consumer receives its own EntityMapper.
     */
    @Provides
    fun provideReviewsStore(): EntityMapper {
        return EntityMapper()
    }

    @Singleton
    @Provides
    fun provideReviewsService(retrofit: Retrofit): PrivoFenApi {
        return retrofit.create(PrivoFenApi::class.java)
    }

    @Provides
    fun provideHttpResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    /**
     * Unscoped, so two classes injecting this flow get different instances and cannot exchange
     * events through it. With default arguments the flow has no replay or buffer: values emitted
     * with no collector are dropped, and emit suspends until every collector has taken the value.
     */
    @Provides
    fun provideEventFlow(): MutableSharedFlow<LikeState> {
        return MutableSharedFlow()
    }

    @Provides
    fun provideActionFlow(): MutableSharedFlow<CommentRestoreModel> {
        return MutableSharedFlow()
    }

    @Provides
    fun provideUiEventFlow(): MutableSharedFlow<VideoReviewAction> {
        return MutableSharedFlow()
    }

    @Provides
    fun provideReviewsCache(): SympathyPopupFactory {
        return SympathyPopupFactory()
    }

    @Singleton
    @Provides
    fun provideReviewsLocalSource(): AnalyticsMapper {
        return AnalyticsMapper()
    }

    @Singleton
    @Provides
    fun provideReviewsDraftService(retrofit: Retrofit): PrivoFenCommentsRestApi {
        return retrofit.create(PrivoFenCommentsRestApi::class.java)
    }

    @Singleton
    @Provides
    fun provideCommentsMapper(): FeedEndMapper {
        return FeedEndMapper()
    }

    @Singleton
    @Provides
    fun provideReviewMapper(): ReviewCardMapper {
        return ReviewCardMapper()
    }

    /**
     * Singleton, so the default author name is read from resources once, when the mapper is first
     * created, and kept for the component's lifetime.
     */
    @Singleton
    @Provides
    fun providePrivoFenUiModelMapper(
            resourceProvider: ColorResolver,
            getVideoClipsByClipIdInteractor: ClipUriResolver,
            appInfoProvider: Settings2,
            dotActionsMapper: DotActionMapper,
            dispatchersProvider: DispatchersProvider
    ): PrivoFenUiModelMapper {
        return PrivoFenUiModelMapper(
                resourceProvider.getString(VideoReviewStrings.video_reviews__default_author_name),
                getVideoClipsByClipIdInteractor,
                appInfoProvider.certificate,
                dotActionsMapper,
                dispatchersProvider
        )
    }

}
