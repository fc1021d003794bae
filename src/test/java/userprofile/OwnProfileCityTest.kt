package userprofile

import android.view.View
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.dating_region_select_impl.presentation.view.DalviRiaSelectActivity

/**
 * The own profile's city row: a tap opens the region select for a result; the city chosen there is the customer's,
 * and the profile, told so, shows it.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.city"])
class OwnProfileCityTest : AppFixture() {
    @Test
    fun theCityRowOpensTheRegionSelectWhoseCityTheProfileShows() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000065")
        ProfilePreferences(app).setCustomerId(me)
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Choose your city") != null }
        tap(shown(main, "Choose your city")!!)

        val select = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(DalviRiaSelectActivity::class.java.name, select.component!!.className)
        val region = Robolectric.buildActivity(DalviRiaSelectActivity::class.java, select).setup().get()
        waitFor { shown(region, "Kazan") != null }
        tap(shown(region, "Kazan")!!)
        waitFor { region.isFinishing }
        assertEquals(100, shadowOf(region).resultCode)
        shadowOf(main).receiveResult(select, shadowOf(region).resultCode, shadowOf(region).resultIntent)

        waitFor { shown(main, "Kazan") != null }
        assertTrue(shown(main, "Kazan") != null)
        assertEquals("3", backend.store.cityOf[me])
    }
}
