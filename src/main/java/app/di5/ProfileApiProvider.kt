/*
 * Dagger module that builds the profile REST client from the shared Retrofit instance.
 */
package app.di5

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.meltenex.sunlight.network.rest.profile.ProfileApi

@Module
class ProfileApiProvider {

    @Provides
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }
}
