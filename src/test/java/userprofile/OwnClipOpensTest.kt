package userprofile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import backend.AppFixture
import host.findView
import com.google.gson.JsonObject
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import video.ItemPlaceholder

/** A tap on one's second clip in the profile's video row opens the own feed on that clip, not on the first. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.ownclip"])
class OwnClipOpensTest : AppFixture() {
    @Test
    fun theTappedClipIsTheTopCard() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000069")
        ProfilePreferences(app).setCustomerId(me)
        for (id in listOf("7", "8")) backend.store.reviews[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("text", "clip $id")
            add("author", JsonObject().apply { add("blogger_profile", JsonObject().apply { addProperty("id", me) }) })
            addProperty("state", "uploaded")
            add("video", JsonObject().apply { addProperty("url", "${backend.url}upload/$id/") })
            add("preview", JsonObject().apply { addProperty("url", "${backend.url}upload/$id/") })
        }
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        fun tile(id: String) = main.findViewById<RecyclerView>(R.id.recycler_view_video)?.let { row -> (0 until row.childCount).map(row::getChildAt).firstOrNull { child ->
            val items = (row.adapter as AsyncListDifferDelegationAdapter<*>).items
            (items.getOrNull(row.getChildAdapterPosition(child)) as? ItemPlaceholder.VideoItem)?.userVideo?.id == id
        } }
        // the row lists them newest first: 8, then 7 (scrolled into sight)
        waitFor { shown(main, "Record a video") != null && tile("8") != null }
        main.findViewById<RecyclerView>(R.id.recycler_view_video).scrollToPosition(2)
        waitFor { tile("7") != null }
        tile("7")!!.performClick()

        fun top(): String? = (findView(main.window.decorView) { it.id == ViewIds.cardStackViewPrivoFen && it.isShown } as RecyclerView?)
            ?.takeIf { it.childCount > 0 }
            ?.let { it.getChildAt(it.childCount - 1).findViewById<TextView>(ViewIds.text_view_review)?.text?.toString() }
        waitFor { top() != null }
        idle()
        assertEquals("clip 7", top())
    }
}
