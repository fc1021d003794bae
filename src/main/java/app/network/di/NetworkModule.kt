/*
 * Supplies the devtools interceptor factory and three Gson instances. Each Gson comes from
 * GsonFactory and is told apart by its qualifier: none, @DefaultGson or @NullSerializableGson.
 */
package app.network.di

import app.network.gson.GsonFactory
import com.google.gson.Gson
import dagger.Provides
import devtools.DevToolsOkHttpConfigurator
import ru.meltenex.sunlight.network.di.DefaultGson
import ru.meltenex.sunlight.network.di.NullSerializableGson
import ru.meltenex.sunlight.network.interceptor.DevToolsInterceptorFactory

class NetworkModule {

    @Provides
    fun provideDevToolsInterceptorFactory(): DevToolsInterceptorFactory {
        return DevToolsOkHttpConfigurator()
    }

    /**
     * Injection sites without a qualifier get this instance, built by createGson rather than
     * createDefaultGson.
     */
    @Provides
    fun provideGson(factory: GsonFactory): Gson {
        return factory.createGson()
    }

    @Provides
    @DefaultGson
    fun provideDefaultGson(factory: GsonFactory): Gson {
        return factory.createDefaultGson()
    }

    @Provides
    @NullSerializableGson
    fun provideNullSerializableGson(factory: GsonFactory): Gson {
        return factory.createNullSerializableGson()
    }

}
