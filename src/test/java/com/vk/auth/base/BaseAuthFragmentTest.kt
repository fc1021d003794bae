/*
 * Drives a minimal BaseAuthFragment subclass through a real activity lifecycle and records what
 * its presenter sees. The Presenter appends "start" and "stop" as the base class calls it. The
 * Screen supplies that presenter, inflates a layout that contains continue_btn, and exposes the
 * presenter through shown. The test adds the screen, shows progress, confirms an error dialog,
 * then pauses and stops the activity before comparing the recorded calls and the confirm flag.
 */
package com.vk.auth.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.AuthStatSender
import com.vk.superapp.bridges.DefaultSuperappUiBridge
import com.vk.superapp.bridges.superappImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import resources.R

/** The sign-in screens' base: the presenter follows the screen, the progress holds the continue button, errors end in the caller's OK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseAuthFragmentTest {

    class Presenter : BaseAuthPresenter<AuthBaseScreenView>() {
        /**
         * Order matters: the assertion expects start before stop, each exactly once.
         */
        val calls = mutableListOf<String>()
        override val screen = AuthStatSender.Screen.UNKNOWN
        override fun start() { calls += "start" }
        override fun stop() { calls += "stop" }
    }

    class Screen : BaseAuthFragment<Presenter>() {
        override fun createPresenter(savedInstanceState: Bundle?) = Presenter()
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflateContentView(inflater, container, R.layout.vk_sign_up_agreement_fragment)
        override fun setLocked(lock: Boolean) = Unit
        /**
         * The presenter is read through this getter after the lifecycle calls, so the test
         * inspects the same instance the base class created.
         */
        val shown get() = presenter
    }

    @Test
    fun aShownScreenRunsItsPresenterAndItsErrorsReachTheCaller() {
        // This is a process-wide bridge, assigned before the activity and the screen are built.
        superappImage = DefaultSuperappUiBridge
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup()
        val screen = Screen()
        // commitNow adds the screen synchronously, so requireView works on the next lines.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.setProgressVisible(true)
        // While progress is visible, the continue button must not be clickable.
        assertFalse(screen.requireView().findViewById<ViewGroup>(R.id.continue_btn).isClickable)
        var confirmed = false
        screen.showErrorMessage("Wrong password", { confirmed = true }, null)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Draining the main looper runs the work the click posted, including the OK callback.
        shadowOf(Looper.getMainLooper()).idle()
        // Pausing and then stopping the activity carries the screen down to its stop, which must
        // reach the presenter.
        controller.pause().stop()

        assertEquals(listOf("start", "stop"), screen.shown.calls)
        assertEquals(true, confirmed)
    }
}
