/*
 * Supplies A/B-test dependencies: the API is created from the given Retrofit instance, and the
 * persistence store itself is returned as the provider.
 */
package app.abtest

import retrofit2.Retrofit
import ru.meltenex.sunlight.abtest.data.AbTestsApi
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore
import ru.meltenex.sunlight.abtest.data.AbTestsProvider

class AbTestModule {

    fun provideAbTestApi(retrofit: Retrofit): AbTestsApi = retrofit.create(AbTestsApi::class.java)

    fun provideAbTestStore(store: AbTestsPersistenceStore): AbTestsProvider = store
}
