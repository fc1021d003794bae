/*
 * Builds two network objects on request: a result converter backed by a ColorResolver, and a
 * ComplaintsApi implementation generated by the given Retrofit.
 */
package app.di

import app.resources16.ColorResolver
import complaints.api.ComplaintsApi
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter

class NetworkModule {

	fun createResultConverter(resourceProvider: ColorResolver): HttpResultToDataWrapperConverter {
		return HttpResultToDataWrapperConverter(resourceProvider)
	}

	fun createService(retrofit: Retrofit): ComplaintsApi {
		return retrofit.create(ComplaintsApi::class.java)
	}
}
