package app.ui4

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.navigation.NavigationBarView

/**
 * The counters on the play share screen's bottom bar items.
 */
object BottomNavBadge {

    /** The for-you counter as its screen reports it: a number, another text as a dot, none when empty. */
    fun setFenbefen(item: BottomNavigationItemView, fenbefen: String?) {
        val bar = barOf(item) ?: return
        val count = fenbefen?.trim()?.toIntOrNull()
        when {
            fenbefen.isNullOrBlank() || count == 0 -> bar.removeBadge(item.id)
            count != null -> bar.getOrCreateBadge(item.id).number = count
            else -> bar.getOrCreateBadge(item.id).clearNumber()
        }
    }

    /** The unread chats: their number, no badge at zero. */
    fun setChats(item: BottomNavigationItemView, chats: Int) {
        val bar = barOf(item) ?: return
        if (chats > 0) bar.getOrCreateBadge(item.id).number = chats else bar.removeBadge(item.id)
    }

    private fun barOf(item: BottomNavigationItemView): NavigationBarView? =
        generateSequence(item.parent) { it.parent }.filterIsInstance<NavigationBarView>().firstOrNull()
}
