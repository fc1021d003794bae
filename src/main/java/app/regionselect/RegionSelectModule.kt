package app.regionselect

import app.city.api.CityApi
import retrofit2.Retrofit

/**
 * Provides the region select screen's server api.
 */
class RegionSelectModule {

    fun provideRegionSelectApi(retrofit: Retrofit): CityApi = retrofit.create(CityApi::class.java)
}
