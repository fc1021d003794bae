package userprofile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.AppFixture
import host.assertReadable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile.UserProfileFragment

/**
 * The own profile's "Edit profile" opens the edit page; "About me" there opens its sheet, whose save the stand-in
 * keeps, and back on the profile, told so by the edit page's sheet, the page shows the new description. Each of the
 * edit page's text rows opens the text sheet, and what the sheet saves shows in that row once the page reloads.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.edit"])
class OwnProfileEditTest : AppFixture() {
    @Test
    fun aDescriptionSavedOnTheEditPageShowsOnTheProfileAfterBack() {
        startAsAPhone()
        idle()
        val me = signIn("+70000000067")
        ProfilePreferences(app).setCustomerId(me)
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        tap(shown(main, "Edit profile")!!)
        waitFor { shown(main, "About me") != null }
        // the page's text rows (a title and no link's plus), by title
        var list: View = shown(main, "About me")!!
        while (list !is RecyclerView) list = list.parent as View
        val rows = {
            list.children.filter { it.findViewById<View>(R.id.image_view_plus) == null }
                .mapNotNull { row -> row.findViewById<TextView>(R.id.text_view_title)?.let { it.text.toString() to row } }.toMap()
        }
        val titles = rows().keys - "About me"
        assertTrue(rows().keys.toString(), "About me" in rows().keys)
        tap(shown(main, "About me")!!)

        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.editTextDescription).setText("I like the sea")
        // the sheet's save reads on its fill (the sheet's theme gives a filled button its colour)
        assertReadable(sheet.findViewById(R.id.layoutSnackbarActionButton))
        sheet.findViewById<View>(R.id.layoutSnackbarActionButton).performClick()
        waitFor { !sheet.isShowing }
        assertEquals("I like the sea", backend.store.customerFor("+70000000067", "phone").get("description").asString)
        // the edit page's value (white, as the first commit draws it) reads on the page
        waitFor { shown(main, "I like the sea") != null }
        assertReadable(shown(main, "I like the sea")!!)

        // The page's other text rows (none but "About me" now; the Name row saved a name as the description): each shows
        // what its sheet saved.
        for (title in titles) {
            tap(rows().getValue(title))
            val rowSheet = ShadowDialog.getLatestDialog()
            rowSheet.findViewById<EditText>(R.id.editTextDescription).setText("Saved in $title")
            rowSheet.findViewById<View>(R.id.layoutSnackbarActionButton).performClick()
            waitFor { !rowSheet.isShowing }
            val value = { rows()[title]?.findViewById<TextView>(R.id.text_view_description)?.text?.toString() }
            waitFor { value() == "Saved in $title" }
            assertEquals(title, "Saved in $title", value())
        }
        main.onBackPressedDispatcher.onBackPressed()
        idle()

        // The profile page itself (not the edit page's "About me" block) shows it.
        val onProfile = {
            main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
                .filterIsInstance<UserProfileFragment>().singleOrNull()?.view?.let { find(it, "I like the sea") }
        }
        waitFor { shown(main, "I like the sea") != null && onProfile() != null }
        // and reads there (white too)
        assertReadable(onProfile()!!)
    }
}
