/*
 * Supplies the search feature's objects through plain factory methods. The presenter receives its
 * state as a parameter, so provideViewModel needs a state such as the fresh one
 * provideInitialState builds.
 */
package feature.di

import app.renrerel.ObreLixSearchViewState
import app.resources16.ColorResolver
import app.search.presenter.SearchStatePresenter
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import search.api.SearchApi

class FeatureDiModule {

    companion object FeatureDiModuleCompanion

    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }

    /**
     * Retrofit generates the SearchApi implementation from its annotations at runtime.
     */
    fun provideApi(retrofit: Retrofit): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    fun provideViewModel(state: ObreLixSearchViewState): SearchStatePresenter {
        return SearchStatePresenter(state)
    }

    fun provideInitialState(): ObreLixSearchViewState {
        return ObreLixSearchViewState()
    }
}
