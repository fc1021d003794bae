/*
 * Builds the cookie facade: a SharedPreferences-backed persistor and an in-memory SetCookieCache
 * form a PersistentCookieJar. The facade receives the jar, the persistor and the URL store.
 */
package ru.meltenex.sunlight.network.cookie.di

import android.content.Context
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import dagger.Module
import dagger.Provides
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.cookie.CookieFacadeImpl
import app.url.AppUrlStore

/**
 * The DI module that lists how to provide certain components.
 */
@Module
class CookieFacadeModule {
    /**
     * This provider is unscoped, so each request for the facade builds a new persistor, cache and
     * jar.
     */
    @Provides
    @JvmName("providesCookieFacade\$core_release")
    internal fun providesCookieFacade(
        context: Context,
        apiServerProvider: AppUrlStore
    ): CookieFacade {
        val cookiePersistor: SharedPrefsCookiePersistor = SharedPrefsCookiePersistor(context)
        val cookieJar = PersistentCookieJar(
            SetCookieCache(),
            cookiePersistor
        )
        // The same persistor instance goes to both the jar and the facade, so both work on one
        // cookie store.
        return CookieFacadeImpl(cookiePersistor, cookieJar, apiServerProvider)
    }
}
