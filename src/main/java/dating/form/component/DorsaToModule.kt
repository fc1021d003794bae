/*
 * Supplies the pieces the dating form's data and domain layers are built from: a result converter
 * made from a ColorResolver, a Retrofit-generated DorsaToApi and a DorsaToHandler. The module
 * holds no fields, so each method builds a new object on every call and shares only what its
 * arguments already share.
 */
package dating.form.component

import app.resources16.ColorResolver
import app.router.DefaultsHolder
import dispatchers.DispatchersProvider
import retrofit2.Retrofit
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToApi
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToState
import ru.meltenex.sunlight.dating_form_impl.domain.interactor.DorsaToInteractor
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class DorsaToModule {
    fun provideResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter =
        HttpResultToDataWrapperConverter(resourceProvider)

    /**
     * Retrofit generates an implementation from DorsaToApi's annotations, so its requests use this
     * Retrofit instance's base URL and converters.
     */
    fun provideDorsaToService(retrofit: Retrofit): DorsaToApi {
        return retrofit.create(DorsaToApi::class.java)
    }

    /**
     * DorsaToState is handed in, not created here, so whoever supplies it decides whether
     * screens share one state.
     */
    fun provideDorsaToHandler(
        router: DefaultsHolder,
        dispatchersProvider: DispatchersProvider,
        dorsaToInteractor: DorsaToInteractor,
        dorsaToHolder: DorsaToState,
        analytic: Analytics
    ) : DorsaToHandler {
        // Named arguments keep the wiring correct if the handler's constructor parameters are
        // reordered; the analytic parameter is passed as analytics.
        return DorsaToHandler(
            router = router,
            dispatchersProvider = dispatchersProvider,
            dorsaToInteractor = dorsaToInteractor,
            dorsaToHolder = dorsaToHolder,
            analytics = analytic
        )
    }
}
