package web.store

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galrenix.appdating.R
import ru.galrenix.appdating.feature.web.DatingWebActivity

/**
 * A page's Telegram link on a phone without Telegram and without a store app (a browser only): the web screen opens
 * Telegram's store page, Play's web address, in the browser (a `market:` address has no handler there).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["web.store"])
class TelegramStoreLinkTest : AppFixture() {
    @Test
    fun aTelegramLinkWithoutTelegramOpensItsStorePageInTheBrowser() {
        // the phone starts only what resolves
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        val web = Robolectric.buildActivity(DatingWebActivity::class.java,
            DatingWebActivity.createIntent(app, "http://localhost/rules", "Rules")).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)

        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "tg://resolve?domain=example"))
        assertEquals("https://play.google.com/store/apps/details?id=org.telegram.messenger",
            shadowOf(web).nextStartedActivity.dataString)
    }
}
