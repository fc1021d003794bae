/*
 * Opens the record screen the way the app does and checks what the user sees against a fake
 * backend from FeatureFixture. open() registers a feature container whose services talk to the
 * given Retrofit client and swaps in a WorkManager that runs nothing. It then grants permissions,
 * hosts a navigator in a plain FragmentActivity and navigates. Finally it asserts that the started
 * intent targets AlviNexRecordActivity and builds that activity from it. Tests wait with waitFor
 * for the asynchronous check and load, then inspect views, dialogs, analytics, files and started
 * intents.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation

import host.waitFor
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.alvinex.navigation.AlviNexRecordNavigator
import app.analytics5.AnalyticsTarget
import app.analytics5.ScopedBucketFactory
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.network.json.GsonFactory
import app.ui.screens.ContentHost
import backend.signedIn
import okhttp3.OkHttpClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import ru.meltenex.analytic.AnalyticsContext
import ru.meltenex.sunlight.dating_video_record_impl.R
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordUriValidatorFragment
import java.io.File
import ru.meltenex.sunlight.network.di.NetworkCoreModule
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.urls.di.DaggerUrlsComponent
import server.ServerEnvironments
import videorecord.AlviNexRecordLauncherData
import videorecord.VideoRecordNavModel
import host.holder
import host.unused
import host.navigation
import backend.FeatureFixture
import backend.BackendServer
import host.features
import host.services
import host.analytics

/**
 * The record screen as the app opens it: the navigator starts the record activity, whose component asks the
 * backend whether a review may be recorded; the answer's rules fill the screen, a refusal shows the error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlviNexRecordScreenTest : FeatureFixture() {
    init {
        // The camera can't start here (no CameraX back end), and its failure goes to the process's uncaught handler.
        // Tests that build the app's services leave Crashlytics' handler there with nothing behind it, which throws.
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    /** Opens the record screen through the app's navigator, with the core APIs the record component reads. */
    private fun open(
        client: Retrofit, picked: Uri? = null, tracked: MutableList<AnalyticsTarget> = mutableListOf(),
        held: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
    ): FragmentActivity {
        // The same navigation object feeds the services and, below, receives the navigator, so
        // commands sent through its router land in the host activity.
        val navigation = navigation()
        // The container maps the services for this client; of the preferences provider only
        // profilePreferences is implemented, which the analytics test relies on for the customer
        // id.
        FeatureRegistry.setFeatureContainer(features(services(context, client, navigation, analytics(tracked),
            PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                override fun profilePreferences() = ProfilePreferences(context)
            }),
        )) { emptyMap() })
        // The screen's component asks for WorkManager, which the application (still listed) would configure.
        WorkManagerImpl.setDelegate(null)
        // The executor drops each runnable it gets, so no scheduled work runs during a test.
        WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
        // By default camera and audio are granted; a test passes another set to withhold one.
        shadowOf(context).grantPermissions(*held)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The navigator is set before navigating below, so the navigation command starts an
        // activity from `host`.
        navigation.getNavigatorHolder().setNavigator(ContentHost(host, -1))
        val data = AlviNexRecordLauncherData(VideoRecordNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK))
        // A video picked in the gallery (the create sheet's other choice) opens the screen on its check.
        if (picked == null) AlviNexRecordNavigator(navigation.getRouter()).navigateToDetails(data)
        else AlviNexRecordNavigator(navigation.getRouter()).navigateToSection(data.copy(videoUri = picked))
        // Runs the posted navigation so the start request is recorded on the host.
        ShadowLooper.idleMainLooper()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AlviNexRecordActivity::class.java.name, started.component!!.className)
        // Building from the started intent passes on whatever extras the navigator put there, as a
        // real launch would.
        return Robolectric.buildActivity(AlviNexRecordActivity::class.java, started).setup().get()
    }

    @Test
    fun theRulesOfTheBackendFillTheRecordScreen() {
        // Set before opening so the rules the screen loads carry this label.
        backend.store.reviewRules.hintButton = "Start"
        val screen = open(backend.signedIn(context, "+70000000001"))
        val hintButton = screen.findViewById<TextView>(R.id.button_action_hint)
        // The rules arrive asynchronously; waitFor polls until the label shows, and the assertions
        // below then check the rest of the filled screen.
        waitFor { hintButton.text.toString() == "Start" }

        assertEquals("Start", hintButton.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.container_hint).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.widget_timer_selector).visibility)
    }

    @Test
    fun aTouchOfTheRecordButtonTellsTheAnalyticsWhoRecords() {
        ProfilePreferences(context).setCustomerId("7")
        val tracked = mutableListOf<AnalyticsTarget>()
        val screen = open(backend.signedIn(context, "+70000000001"), tracked = tracked)
        // A single ACTION_DOWN at (0, 0) is dispatched with no up event, so the analytics event is
        // expected on touch alone.
        screen.findViewById<View>(R.id.button_record_video).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))

        // The event reads nothing of the context.
        val buckets = tracked.filterIsInstance<ScopedBucketFactory>().map { it.createScopedBucket(unused<AnalyticsContext>()) }
        // customer_user_id is the "7" stored in profile preferences before opening; only
        // element_engaged events are compared.
        assertEquals(listOf(mapOf("button" to "запись", "Action" to "click", "customer_user_id" to "7")),
            buckets.filter { it.eventName == "element_engaged" }.map { it.parameters })
    }

    @Test
    fun aRefusedCheckShowsTheErrorDialog() {
        // A Retrofit built straight from the core module with no signed-in session, so the backend
        // refuses the screen's check.
        val unsigned = NetworkCoreModule().provideCoroutinesRetrofit(GsonFactory().createDefaultGson(), OkHttpClient.Builder(),
            DaggerUrlsComponent.factory().create(context, ServerEnvironments).getUrlsConfig())
        open(unsigned)
        waitFor { ShadowDialog.getLatestDialog() != null }

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(dialog)
        // The positive button of the refusal dialog is the retry action.
        assertEquals(context.getString(R.string.dating_video_record__retry), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
    }

    @Test
    fun theGalleryButtonOpensThePicker() {
        val screen = open(backend.signedIn(context, "+70000000001"))
        screen.findViewById<View>(R.id.button_pick_video).performClick()
        ShadowLooper.idleMainLooper()
        // the screen asked for the gallery's permission first
        val asked = generateSequence { shadowOf(screen).nextStartedActivityForResult?.intent?.action }.toList()
        assertTrue("no picker: $asked", Intent.ACTION_GET_CONTENT in asked)
    }

    @Test
    fun aPickedVideoIsCopiedIntoTheRecordersFilesAndChecked() {
        // 2000 bytes counting up and wrapping around the byte range, enough to compare contents
        // byte for byte.
        val video = File(context.cacheDir, "walk.mp4").apply { writeBytes(ByteArray(2000) { it.toByte() }) }
        val screen = open(backend.signedIn(context, "+70000000001"), Uri.fromFile(video))
        // The checker copies the video where the recorder keeps a user's file (the gallery gave no name here).
        val copy = File(context.filesDir, "video_recorder/user/user_file")
        // Waits until the copy has reached the source's length and the check's dialog is up.
        waitFor { copy.length() == video.length() && ShadowDialog.getLatestDialog() != null }

        assertArrayEquals(video.readBytes(), copy.readBytes())
        // The only fragment is the URI validator, so the picked video opened the check rather than
        // the recorder.
        assertTrue(screen.supportFragmentManager.fragments.single() is AlviNexRecordUriValidatorFragment)
    }

    @Test
    fun aCameraRefusedForGoodOffersTheSettingsInADialog() {
        // Camera is left out of the granted set, while audio and video reading are held.
        val screen = open(backend.signedIn(context, "+70000000001"), held = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO))
        screen.findViewById<View>(R.id.camera_permission_button).performClick()
        ShadowLooper.idleMainLooper()
        // "Don't ask again": the system refuses at once and no rationale is due.
        val asked = shadowOf(screen).nextStartedActivityForResult.intent
        // Answers the permission request as denied for the camera.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.CAMERA))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(PackageManager.PERMISSION_DENIED)))
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(context.getString(R.string.video_recorder__permissions_denied_completely_message),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue("the dialog's window fills the screen", dialog.window!!.isFloating)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog's positive button opens this app's details in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    /** A check refused once and passed on "Retry": the turned screen shows no error dialog for it again. */
    @Test
    fun aCheckPassedOnRetryLeavesNoErrorForTheTurnedScreen() {
        var checks = 0
        // The first validate call is refused with 503 and every later one passes; `checks` counts
        // them.
        backend.routeFirst("POST", "v7/catalog/video-reviews/validate/") {
            if (checks++ == 0) throw BackendServer.Refused(503, "unavailable") else BackendServer.Pass
        }
        val screen = open(backend.signedIn(context, "+70000000001"))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { screen.findViewById<TextView>(R.id.button_action_hint).text.isNotEmpty() }
        // Exactly two checks: the refused one and the retry.
        assertEquals(2, checks)

        val shown = ShadowDialog.getShownDialogs().size
        // Recreating the activity acts as a turn of the device; the count of shown dialogs must
        // not grow.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals("error dialogs after the turn", shown, ShadowDialog.getShownDialogs().size)
    }
}
