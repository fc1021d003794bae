/*
 * Turns each interceptor factory into an Interceptor binding by calling its create(). Because all
 * of these bindings share one type, they are told apart by a @Named string from the qualifier
 * constants, or by the UserAgentInterceptor annotation for the user agent one. Only the HTTP
 * logging interceptor is built here directly. No provider is scoped, so Dagger runs the method,
 * and create(), again for every injection.
 */
package ru.meltenex.sunlight.network.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import ru.meltenex.sunlight.network.interceptor.AbTestsInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.AppIdInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.CharsetFixInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.CookieInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.CurlLoggingInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.CustomerLocalTimeInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.ErrorResponseInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.SaveServerTimeInterceptorFactory
import ru.meltenex.sunlight.network.interceptor.UserAgentInterceptorFactory

@Module
class InterceptorsModule {
    @Provides
    @Named(QUALIFIER_AB_TESTS_INTERCEPTOR)
    fun provideAbTestsInterceptor(factory: AbTestsInterceptorFactory): Interceptor {
        return factory.create()
    }

    @Provides
    @Named(QUALIFIER_APP_ID_INTERCEPTOR)
    fun provideAppIdInterceptor(factory: AppIdInterceptorFactory): Interceptor {
        return factory.create()
    }

    @Provides
    @Named(QUALIFIER_CHARSET_FIX_INTERCEPTOR)
    fun provideInterceptor(factory: CharsetFixInterceptorFactory): Interceptor {
        return factory.create()
    }

    @Provides
    @Named(QUALIFIER_COOKIE_INTERCEPTOR)
    fun provideCookieInterceptor(factory: CookieInterceptorFactory): Interceptor {
        return factory.create()
    }

    @Provides
    @Named(QUALIFIER_CURL_LOGGING_INTERCEPTOR)
    fun provideCurlLoggingInterceptor(
        factory: CurlLoggingInterceptorFactory
    ): Interceptor {
        return factory.create()
    }


    @Provides
    @Named(QUALIFIER_CUSTOMER_LOCAL_TIME_INTERCEPTOR)
    fun provideCustomerLocalTimeInterceptor(
        factory: CustomerLocalTimeInterceptorFactory
    ): Interceptor {
        return factory.create()
    }

    @Provides
    @UserAgentInterceptor
    fun provideUserAgentInterceptor(factory: UserAgentInterceptorFactory): Interceptor {
        return factory.create()
    }

    @Provides
    @Named(QUALIFIER_ERROR_INTERCEPTOR)
    fun provideErrorResponseInterceptor(
        factory: ErrorResponseInterceptorFactory
    ): Interceptor {
        return factory.create()
    }

    /**
     * BASIC level logs only request lines and response status, without headers or bodies.
     */
    @Provides
    @Named(QUALIFIER_HTTP_LOGGING_INTERCEPTOR)
    fun provideHttpLoggingInterceptor(): Interceptor {
        // The interceptor's default level is NONE. The level must therefore be set before the
        // instance is handed out, or it would log nothing.
        val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        return loggingInterceptor
    }

    @Provides
    @Named(QUALIFIER_SERVER_TIME_INTERCEPTOR)
    fun providesSaveServerTimeInteractor(
        factory: SaveServerTimeInterceptorFactory
    ): Interceptor {
        return factory.create()
    }

}
