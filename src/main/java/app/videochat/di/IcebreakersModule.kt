/*
 * Creates the icebreakers REST interface from a Retrofit instance and wraps it, together with the
 * result converter and an app-private storage path, in a repository returned as CustomerApi.
 */
package app.videochat.di

import app.icebreakers.IcebreakersRestApi
import android.content.Context
import app.customer.api.CustomerApi
import retrofit2.Retrofit
import java.io.File
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.video_chat_impl.data.repository.IcebreakersRepositoryImpl

class IcebreakersModule{

    fun provideIcebreakersApi(retrofit: Retrofit) :IcebreakersRestApi{
        return  retrofit.create(IcebreakersRestApi::class.java)
    }

    fun provideIcebreakersRepository(icebreakersRestApi: IcebreakersRestApi,
                                     converter :HttpResultToDataWrapperConverter,
                                     context: Context
    ): CustomerApi {
        // Resolves the "icebreakers" subdirectory of internal storage; only the path is computed
        // here, nothing is created on disk.
        val path = File(context.filesDir, "icebreakers").absolutePath
        return IcebreakersRepositoryImpl(icebreakersRestApi, converter, path)
    }

    companion object {}
}
