package userprofile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.AppFixture
import com.google.gson.JsonObject
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** The own profile's video row: the record tile, and beside it the customer's published clip. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.videorow"])
class OwnProfileVideoRowTest : AppFixture() {
    @Test
    fun theRowShowsThePublishedClipBesideTheRecordTile() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000068")
        ProfilePreferences(app).setCustomerId(me)
        // A clip of the customer's, uploaded, as the stand-in keeps a published one.
        backend.store.reviews["68"] = JsonObject().apply {
            addProperty("id", "68")
            addProperty("text", "My walk by the sea")
            add("author", JsonObject().apply { add("blogger_profile", JsonObject().apply { addProperty("id", me) }) })
            addProperty("state", "uploaded")
            add("preview", JsonObject().apply { addProperty("url", "${backend.url}upload/68/") })
        }
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Record a video") != null }

        val row = main.findViewById<RecyclerView>(R.id.recycler_view_video)
        waitFor { shown(main, "Record a video") != null && row.findViewById<View>(R.id.image_view_video_preview) != null }
        assertNotNull(row.findViewById<View>(R.id.image_view_video_preview))
    }
}
