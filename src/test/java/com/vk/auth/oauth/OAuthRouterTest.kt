/*
 * Builds an OAuthRouter over DefaultAuthActivity with a list holding one service, then calls
 * startAuth for that service and for one not in the list. The listed service returns false and
 * starts nothing. Any other service returns true and starts DefaultAuthActivity.
 * nextStartedActivity removes what it returns, so each read sees only the starts since the
 * previous read.
 */
package com.vk.auth.oauth

import android.app.Application
import com.vk.auth.DefaultAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The router opens the OAuth screen only for services that the app doesn't handle itself. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OAuthRouterTest {
    @Test
    fun opensTheScreenForAnOutsideServiceAndNothingForTheAppsOwn() {
        val app = RuntimeEnvironment.getApplication()
        val router = OAuthRouter(DefaultAuthActivity::class.java, listOf(VkOAuthService.FAKE_VK))

        assertFalse(router.startAuth(VkOAuthService.FAKE_VK, app, null))
        assertNull(shadowOf(app).nextStartedActivity)

        assertTrue(router.startAuth(VkOAuthService.MAILRU, app, null))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(DefaultAuthActivity::class.java.name, started.component?.className)
    }
}
