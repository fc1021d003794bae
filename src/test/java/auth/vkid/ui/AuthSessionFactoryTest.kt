/*
 * Checks that the default AuthSessionFactory returns a DefaultAuthSession, a new one on each
 * create call, and that it shows as a Material bottom sheet dialog once added to a real activity's
 * fragment manager.
 */
package auth.vkid.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthSessionFactoryTest {

    @Test
    fun defaultFactoryGivesAFreshSignInSheetThatShowsAsABottomSheet() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup because Material bottom sheet views need a
        // MaterialComponents theme when they inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val activity = controller.setup().get()

        val sheet = AuthSessionFactory.getImpl().create(true, "vk_id")
        assertTrue(sheet is DefaultAuthSession)
        assertNotSame(sheet, AuthSessionFactory.getImpl().create(false, "ok"))

        sheet.show(activity.supportFragmentManager, "auth_session")
        // show only commits a fragment transaction, and idling the main looper runs it, which
        // creates and shows the dialog.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.dialog is BottomSheetDialog)
        assertTrue(sheet.dialog!!.isShowing)
    }
}
