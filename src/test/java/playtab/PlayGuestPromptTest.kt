package playtab

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.res.ViewIds
import com.google.android.exoplayer2.Player
import host.composeNodes
import host.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ru.meltenex.sunlight.auth_impl.authorization.presentation.view.AuthActivity
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * A guest's Play feed in the running app (no sign-in: "Skip" on the phone screen): its tab needs no login, so the feed
 * shows the others' clips and the top card plays with sound. Its sign-in prompt (a card's comment button): its "Sign in"
 * opens the sign-in as the gated tabs do, and the sign-in's end brings the signed-in customer back to the feed at that card.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (a second start in one fails: "SuperappKit was
// already initialized!").
@Config(instrumentedPackages = ["playtab.prompt"])
class PlayGuestPromptTest : PlayFeedPlayersFixture() {

    @Test
    fun aGuestSignsInFromTheFeedsPromptAndComesBackToTheCard() {
        openFeed(null)
        assertFalse(session.isAuthorized())
        val top = player("Coffee and films")
        assertNotNull("the guest's feed shows no card", top)
        assertEquals(Player.STATE_READY, top!!.playbackState)
        assertTrue(top.playWhenReady)
        assertEquals(1f, top.volume)

        // The comment button of the top card, which a guest's tap answers with the prompt ("Sign in to comment")
        tap(card("Coffee and films")!!.findViewById(ViewIds.image_view_comment))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val nodes = composeNodes(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(listOf("Sign in to comment", "Sign in", "Cancel"), nodes.flatMap(::texts))
        nodes.first { it.config.contains(SemanticsActions.OnClick) && "Sign in" in (texts(it) + it.children.flatMap(::texts)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, started.component!!.className)
        assertEquals(SunlightAnalyticBlock.VIDEO_REVIEWS_FEED, started.getSerializableExtra("source_block"))
        // The code screen signs in and the sign-in ends; the main screen comes back to the front.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, started).setup().get()
        ProfilePreferences(app).setCustomerId(signIn("+70000000071"))
        auth.finishWithSuccess()
        for (step in listOf("onPause", "onResume", "onPostResume")) ReflectionHelpers.callInstanceMethod<Unit>(main, step)
        // Back on the feed at that card, now with its three dots (a signed-in customer's feed)
        fun dots() = card("Coffee and films")?.findViewById<View>(ViewIds.image_view_dots)?.takeIf { it.isShown }
        waitFor { dots() != null }
        assertNotNull("the feed is not back at the card, signed in", dots())
    }
}
