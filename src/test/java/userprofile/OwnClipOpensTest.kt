package userprofile

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A tap on one's second clip in the profile's video row opens the own feed on that clip, not on the first. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["userprofile.ownclip"])
class OwnClipOpensTest : OwnClipFixture() {
    @Test
    fun theTappedClipIsTheTopCard() {
        val main = openOwnProfile("+70000000069")
        // the row lists them newest first: 8, then 7 (scrolled into sight)
        waitFor { shown(main, "Record a video") != null && main.tile("8") != null }
        main.row()!!.scrollToPosition(2)
        waitFor { main.tile("7") != null }
        main.tile("7")!!.performClick()
        waitFor { main.top() != null }
        idle()
        assertEquals("clip 7", main.top())
    }
}
