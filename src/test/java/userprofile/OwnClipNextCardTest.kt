package userprofile

import android.os.SystemClock
import android.view.MotionEvent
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

/** The own feed that a tile of the profile's video row opens goes on in the row's order (newest first): after the newest clip, the older one. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.ownnext"])
class OwnClipNextCardTest : AppFixture() {
    @Test
    fun theCardAfterTheTappedClipIsTheNextTile() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000070")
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
        val row = { main.findViewById<RecyclerView>(R.id.recycler_view_video) }
        fun tiles(): List<String> = row()?.let { (it.adapter as AsyncListDifferDelegationAdapter<*>).items }.orEmpty()
            .mapNotNull { (it as? ItemPlaceholder.VideoItem)?.userVideo?.id }
        fun tile(id: String) = row()?.let { r -> (0 until r.childCount).map(r::getChildAt).firstOrNull { child ->
            (r.adapter as AsyncListDifferDelegationAdapter<*>).items.getOrNull(r.getChildAdapterPosition(child))
                .let { (it as? ItemPlaceholder.VideoItem)?.userVideo?.id == id }
        } }
        waitFor { tile("8") != null }
        assertEquals(listOf("8", "7"), tiles())
        tile("8")!!.performClick()

        fun stack() = findView(main.window.decorView) { it.id == ViewIds.cardStackViewPrivoFen && it.isShown } as RecyclerView?
        fun top(): String? = stack()?.takeIf { it.childCount > 0 }
            ?.let { it.getChildAt(it.childCount - 1).findViewById<TextView>(ViewIds.text_view_review)?.text?.toString() }
        waitFor { top() != null }
        idle()
        assertEquals("clip 8", top())

        // a finger's swipe to the left across the top card skips it
        val card = stack()!!.let { it.getChildAt(it.childCount - 1) }
        val at = IntArray(2).also { card.getLocationInWindow(it) }
        val x = (at[0] + card.width / 2).toFloat()
        val y = (at[1] + card.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 60, MotionEvent.ACTION_MOVE to x - 2000,
            MotionEvent.ACTION_UP to x - 2000).forEach { (action, px) ->
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, px, y, 0))
        }
        waitFor { top() != null && top() != "clip 8" }
        assertEquals("clip 7", top())
    }
}
