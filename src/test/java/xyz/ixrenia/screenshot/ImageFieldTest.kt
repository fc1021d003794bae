package xyz.ixrenia.screenshot

import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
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
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse
import java.time.Duration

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
        val provider = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .single { it.name == PicassoProvider::class.java.name }
        Robolectric.buildContentProvider(PicassoProvider::class.java).create(provider)
        backend.start()
        backend.store.feedbackImages["thanks.png"] = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")
        val campaigns = """
            {"data": [{"campaignId": 12, "projectId": 3, "type": "102", "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
              "design": {"mainColor": "#FF3366FF", "bgColor": "#FFFFFFFF", "iconColor": "#FF999999",
                         "controlIconColor": "#FFFFFFFF", "controlBgColorActive": "#FFEEEEEE", "inputBgColor": "#FFFFFFFF",
                         "inputBorderColor": "#FFCCCCCC", "text01Color": "#FF000000", "text02Color": "#FF444444",
                         "text03Color": "#FF888888", "errorColorPrimary": "#FFFF0000", "errorColorSecondary": "#FFFF8888",
                         "btnTextColor": "#FFFFFFFF", "btnBgColor": "#FF3366FF", "btnBgColorActive": "#FF2255EE",
                         "formBorderRadius": "8", "btnBorderRadius": "8"},
              "pages": [{"id": "p1", "type": "2", "fields": [{"id": "f1", "type": "image", "value": "${backend.url}feedback/images/thanks.png"}],
                "buttons": [{"id": "b1", "type": "button", "text": "Close"}]}]}]}
        """
        sdk = IxreNiaImpl(app, "app-id", null, null)
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        activityController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activityController.setup()
        val response = SdkComponentHolder.getSdkComponent().gson().fromJson(campaigns, GetCampaignsResponse::class.java)
        (sdk.loadedCampaigns as MutableMap)["appOpen"] = response.data[0]
        sdk.startCampaign("appOpen")
        shadowOf(Looper.getMainLooper()).idle()

        val image = ShadowDialog.getLatestDialog().findViewById<ImageView>(ResourceIds.uxFormImageView)
        val deadline = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertNotNull(image.drawable)
    }
}
