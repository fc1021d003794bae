/*
 * Supplies the sympathy feature's Dagger bindings: a scoped Retrofit API, a result converter, the
 * view model with its initial state, and two shared flows.
 */
package renrerel.sympathy.di

import app.resources16.ColorResolver
import app.sympathy2.SympathyLikeState
import app.sympathy3.SympathyDatingModel
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor.SympathyDatingStateHolder
import ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor.SympathyLikeStateHolder
import dagger.Module
import dagger.Provides
import dating.api.DatingApi
import retrofit2.Retrofit
import sympathy.SympathyViewModel
import sympathy.SympathyViewState

@Module
class SympathyModule {

    /**
     * Scoped, so one DatingApi instance is reused per component; the other bindings here are
     * created anew on each request.
     */
    @SympathyScope
    @Provides
    fun provideSympathyApi(
        retrofit: Retrofit,
    ): DatingApi = retrofit.create(DatingApi::class.java)

    @Provides
    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    @Provides
    fun provideReducer(
        viewState: SympathyViewState,
    ): SympathyViewModel {
        return SympathyViewModel(viewState)
    }

    @Provides
    fun provideActionFlow(): MutableSharedFlow<SympathyDatingModel> {
        // Both flows come from holder objects rather than the graph, so every component instance
        // shares the same flow.
        return SympathyDatingStateHolder.datingStateFlow
    }

    @Provides
    fun provideStateFlow(): MutableSharedFlow<SympathyLikeState> {
        return SympathyLikeStateHolder.likeStateFlow
    }

    @Provides
    fun provideInitialViewState(): SympathyViewState {
        // Unscoped, so each provided SympathyViewModel starts from a fresh default state.
        return SympathyViewState()
    }
}
