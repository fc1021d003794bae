/*
 * Provides CityApi to the dependency graph by having the injected Retrofit instance generate an
 * implementation of that interface.
 */
package app.injection.dalviria

import city.api.CityApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal class DalviRiaApiModule {
    @Provides
    fun provideDalviRiaApi(retrofit: Retrofit): CityApi = retrofit.create(CityApi::class.java)
}
