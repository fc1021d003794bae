package web.query

import analytics.hits.HitEventFactory
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import app.renrerel.launcher.RenreRelNavModelFactory
import backend.AppFixture
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galrenix.appdating.R
import ru.galrenix.appdating.feature.web.DatingWebActivity
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * A tapped push of view `browser`: the web screen that it opens loads the page it names, the query as the server wrote
 * it (an escaped `&`, `=`, `+`, `%`, `#`, quote, backslash, newline, Cyrillic and an emoji in a value).
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["web.query"])
class WebPageUrlTest : AppFixture() {
    @Test
    fun thePageGetsItsQueryAsGiven() {
        startAsAPhone()
        val me = signIn("+70000000093")
        backend.store.customers.getValue(me).apply { addProperty("first_name", "Anna"); addProperty("sex", "female"); addProperty("birthday", "1990-01-01") }
        ProfilePreferences(app).setCustomerId(me)
        waitFor { session.isAuthorized() }

        val url = "http://localhost/promo?title=Tom%20%26%20Jerry&q=a%3Db%2Bc%25%23%22%5C%27%0A%D0%9C%D0%B8%D1%80%F0%9F%98%80+d&from=push"
        val data = JsonObject().apply { addProperty("view", "browser"); addProperty("value", url); addProperty("title", "Promo") }
        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(app)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        val tapped = Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(app, navModel)
            .putExtra("data", data.toString())).setup().get()
        idle()
        val opened = shadowOf(tapped).nextStartedActivity
        assertEquals(DatingWebActivity::class.java.name, opened.component!!.className)

        val web = Robolectric.buildActivity(DatingWebActivity::class.java, opened).setup().get()
        idle()
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // A link to the web screen keeps its target whole, the target's own query included.
        val linked = Robolectric.buildActivity(DatingWebActivity::class.java, Intent(app, DatingWebActivity::class.java)
            .setData(Uri.parse("sunlight://web?url=http://localhost/promo?a=b"))).setup().get()
        idle()
        assertEquals("http://localhost/promo?a=b", shadowOf(linked.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
