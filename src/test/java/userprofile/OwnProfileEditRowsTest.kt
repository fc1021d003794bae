package userprofile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R
import ru.meltenex.sunlight.prefs.ProfilePreferences

/** The profile edit page's text rows: each opens the text sheet, and what the sheet saves shows in that row once the page reloads. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.editrows"])
class OwnProfileEditRowsTest : AppFixture() {
    @Test
    fun eachTextRowShowsWhatItsSheetSaved() {
        startAsAPhone()
        idle()
        ProfilePreferences(app).setCustomerId(signIn("+70000000068"))
        val main = mainScreen()
        idle()
        main.findViewById<View>(R.id.item_profile).performClick()
        waitFor { shown(main, "Edit profile") != null }
        tap(shown(main, "Edit profile")!!)
        waitFor { shown(main, "About me") != null }
        var list: View = shown(main, "About me")!!
        while (list !is RecyclerView) list = list.parent as View
        // the rows with a title and no link's plus, by title
        val rows = {
            list.children.filter { it.findViewById<View>(R.id.image_view_plus) == null }
                .mapNotNull { row -> row.findViewById<TextView>(R.id.text_view_title)?.let { it.text.toString() to row } }.toMap()
        }
        val titles = rows().keys
        assertTrue(titles.contains("About me"))
        for (title in titles) {
            tap(rows().getValue(title))
            val sheet = ShadowDialog.getLatestDialog()
            sheet.findViewById<EditText>(R.id.editTextDescription).setText("Saved in $title")
            sheet.findViewById<View>(R.id.layoutSnackbarActionButton).performClick()
            waitFor { !sheet.isShowing }
            val value = { rows()[title]?.findViewById<TextView>(R.id.text_view_description)?.text?.toString() }
            waitFor { value() == "Saved in $title" }
            assertEquals(title, "Saved in $title", value())
        }
    }
}
