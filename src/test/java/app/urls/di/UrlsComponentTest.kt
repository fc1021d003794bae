/*
 * Builds the urls component through its Dagger factory with a fixed config of three addresses and
 * checks which address is current before and after one is saved.
 */
package app.urls.di

import android.app.Application
import app.url.AppUrlsConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The API server the app talks to: the config's first choice until another one is saved, and kept. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlsComponentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = object : AppUrlsConfig {
        override val primaryUrl = "http://localhost:8081/"
        override val fallbackUrl = "http://localhost:8082/"
        override val secondaryUrl = "http://localhost:8083/"
    }

    /**
     * Each call builds a new component, so the value read after saveUrl shows the choice outlives
     * the instance that saved it.
     */
    private fun store() = DaggerUrlsComponent.factory().create(context, config).getUrlsConfig()

    @Test
    fun primaryUrlUntilAnotherIsChosenThenTheChoiceStays() {
        assertEquals(config.primaryUrl, store().currentUrl)
        assertEquals(config.fallbackUrl, store().defaultUrl)
        // The offered list holds the primary and secondary addresses but not the fallback, which
        // serves as the default instead.
        assertEquals(listOf(config.primaryUrl, config.secondaryUrl), store().urlList)

        store().saveUrl(config.secondaryUrl)

        assertEquals(config.secondaryUrl, store().currentUrl)
    }
}
