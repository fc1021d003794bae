package push.edit

import analytics.hits.HitEventFactory
import app.renrerel.launcher.RenreRelNavModelFactory
import backend.AppFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment.RenreRelParentFragment
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit.UserProfileEditFragment

/**
 * A push (or link) of view `blogger_profile_edit`, tapped by a signed-in user: the main screen's push delegate routes it
 * to the play share screen, which opens the own profile's edit page over the feed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["push.edit"])
class ProfileEditPushTest : AppFixture() {

    @Test
    fun aProfileEditPushOpensTheEditPage() {
        startAsAPhone()
        val me = signIn("+70000000071")
        // a user whose dating form is filled: the main screen opens no form over the page
        backend.store.customers.getValue(me).apply { addProperty("first_name", "Anna"); addProperty("sex", "female"); addProperty("birthday", "1990-01-01") }
        ProfilePreferences(app).setCustomerId(me)
        waitFor { session.isAuthorized() }

        // the tap's intent: the main screen with the push's data
        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(app)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        val tapped = Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(app, navModel)
            .putExtra("data", """{"view":"blogger_profile_edit","value":"edit"}""")).setup().get()
        idle()
        val routed = shadowOf(tapped).nextStartedActivity
        assertEquals(RenreRelActionToPage.ShowBloggerProfileEdit("edit"), routed.getSerializableExtra(RenreRelActivity.ACTION_TO_PAGE))

        val screen = Robolectric.buildActivity(RenreRelActivity::class.java, routed).setup().get()
        idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<RenreRelParentFragment>().single()
            .childFragmentManager.fragments.last()
        assertEquals(UserProfileEditFragment::class.java, page.javaClass)
        assertEquals(me, page.requireArguments().getString("USER_ID_ARG"))
    }
}
