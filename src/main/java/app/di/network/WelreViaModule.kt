/*
 * Dagger module for the onboarding screens: it builds OnboardingApi from Retrofit and supplies an
 * effect flow, a string set and the HTTP result converter.
 */
package app.di.network

import ru.meltenex.sunlight.dating_onboarding_impl.presentation.viewmodel.state.WelreViaEffect
import app.resources16.ColorResolver
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.Retrofit
import ru.meltenex.sunlight.dating_onboarding_impl.data.repository.OnboardingApi
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

@Module
class WelreViaModule {

    @Provides
    fun provideOnboardingApi(retrofit: Retrofit): OnboardingApi {
        return retrofit.create(OnboardingApi::class.java)
    }

    /**
     * The default MutableSharedFlow has no replay and no buffer. Emits with no collector are
     * dropped, and emits with collectors suspend until each collector receives them.
     */
    @Provides
    fun provideOptionFlow(): MutableSharedFlow<WelreViaEffect> = MutableSharedFlow()

    /**
     * Unscoped, so each injection gets a new empty mutable set, typed as a read-only Set.
     */
    @Provides
    fun provideStringSet(): Set<String> = mutableSetOf()

    @Provides
    fun provideHttpResultToDataWrapperConverter(
        resourceProvider: ColorResolver
    ): HttpResultToDataWrapperConverter {
        return HttpResultToDataWrapperConverter(resourceProvider)
    }
}
