/*
 * Starts an image campaign whose single field points at a picture served by the test backend, then
 * waits until the form's ImageView gets a drawable. Picasso's provider is created from its
 * manifest entry before the campaign starts. The backend is started and stocked with the image
 * bytes first, so the load has both a context and a source. The after hook disposes the SDK's
 * network subscriptions and stops the backend.
 */
package xyz.ixrenia.screenshot

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ImageView
import app.resources20.ResourceIds
import backend.BackendServer
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import host.startCampaign
import host.DESIGN

/**
 * A campaign's image field shows the picture at its address (here one that the backend stand-in serves), by Picasso,
 * which takes its context from the provider that the manifest lists (created here as a phone creates it).
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the SDK's holders and Picasso's instance are process-wide
@Config(application = Application::class, instrumentedPackages = ["xyz.ixrenia.screenshot.image"])
class ImageFieldTest {

    private lateinit var sdk: IxreNiaImpl
    private val backend = BackendServer()

    @After
    fun stop() {
        sdk.networkManager.disposables.dispose()
        backend.stop()
    }

    @Test
    fun theImageFieldShowsThePictureAtItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        // Looks up the provider entry that the app's manifest declares for Picasso's provider
        // class; single fails if it is absent or listed twice.
        val provider = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .single { it.name == PicassoProvider::class.java.name }
        Robolectric.buildContentProvider(PicassoProvider::class.java).create(provider)
        backend.start()
        // The image bytes are stored under the name that the field's address ends with.
        backend.store.feedbackImages["thanks.png"] = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        val campaigns = """
            {"data": [{"campaignId": 12, "projectId": 3, "type": "102", "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
              $DESIGN,
              "pages": [{"id": "p1", "type": "2", "fields": [{"id": "f1", "type": "image", "value": "${backend.url}feedback/images/thanks.png"}],
                "buttons": [{"id": "b1", "type": "button", "text": "Close"}]}]}]}
        """
        sdk = startCampaign(campaigns)

        val image = ShadowDialog.getLatestDialog().findViewById<ImageView>(ResourceIds.uxFormImageView)
        val deadline = System.currentTimeMillis() + 20_000
        // Each turn sleeps 100 ms of real time for the background load, then advances the main
        // looper 100 ms so its delivery to the view runs, for up to 20 s.
        while (image.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNotNull(image.drawable)
    }
}
