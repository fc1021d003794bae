package userprofile

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.res.ViewIds
import backend.AppFixture
import com.google.gson.JsonObject
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import host.findView
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import video.ItemPlaceholder

/** One's profile with three uploaded clips ("6", "7", then "8"), its video row, and the own feed's card stack that a tile opens. */
abstract class OwnClipFixture : AppFixture() {

    /** Signs [phone] in, stores the three clips and opens the main screen's profile; returns the main screen. */
    protected fun openOwnProfile(phone: String): Activity {
        startAsAPhone()
        idle()
        val me = signIn(phone)
        ProfilePreferences(app).setCustomerId(me)
        for (id in listOf("6", "7", "8")) backend.store.reviews[id] = JsonObject().apply {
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
        return main
    }

    protected fun Activity.row(): RecyclerView? = findViewById(R.id.recycler_view_video)

    /** The clips' ids in the row's order. */
    protected fun Activity.tiles(): List<String> = row()?.let { (it.adapter as AsyncListDifferDelegationAdapter<*>).items }.orEmpty()
        .mapNotNull { (it as? ItemPlaceholder.VideoItem)?.userVideo?.id }

    /** The row's (or [list]'s) tile of clip [id], if it is laid out. */
    protected fun Activity.tile(id: String, list: RecyclerView? = row()): View? = list?.let { r -> (0 until r.childCount).map(r::getChildAt).firstOrNull { child ->
        (r.adapter as AsyncListDifferDelegationAdapter<*>).items.getOrNull(r.getChildAdapterPosition(child))
            .let { (it as? ItemPlaceholder.VideoItem)?.userVideo?.id == id }
    } }

    protected fun Activity.stack() = findView(window.decorView) { it.id == ViewIds.cardStackViewPrivoFen && it.isShown } as RecyclerView?

    /** The top card's text. */
    protected fun Activity.top(): String? = stack()?.takeIf { it.childCount > 0 }
        ?.let { it.getChildAt(it.childCount - 1).findViewById<TextView>(ViewIds.text_view_review)?.text?.toString() }
}
