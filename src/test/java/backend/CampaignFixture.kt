package backend

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.ixrenia.IxreNiaApi
import host.HostActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.galrenix.appdating.app.DatingApp
import xyz.ixrenia.screenshot.SdkComponentHolder
import java.time.Duration

/**
 * What the tests of the app's feedback campaigns share: the backend stand-in as the feedback service, the app
 * started over an activity with the feedback SDK that its campaign controller runs, the app's trips to the
 * background and back.
 */
abstract class CampaignFixture : AppFixture() {
    @After
    fun stopSync() {
        SdkComponentHolder.getSdkComponent().sessionProvider.get().disposables.dispose()
    }

    protected fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** The app with an activity, whose campaign controller (the application's component builds it) starts the SDK. */
    protected fun startApp(): ActivityController<HostActivity> {
        // A phone's process follows its activities from before the application's start (androidx.startup's
        // ProcessLifecycleInitializer); Robolectric runs no startup initializers.
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup()
        // the theme of the tabs' screen (RenreRelActivity), over which the form opens
        activity.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        (DatingApp.getAppComponent() as IxreNiaApi).campaignController
        return activity
    }

    /** The campaigns that the SDK has loaded, by their trigger. */
    protected val loaded get() = SdkComponentHolder.getSdkComponent().campaignsProvider.get()

    /** To the background (the process stops a moment after its last activity) and back. */
    protected fun comeBack(activity: ActivityController<HostActivity>) {
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
