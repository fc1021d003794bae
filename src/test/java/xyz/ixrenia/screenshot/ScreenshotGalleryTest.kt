package xyz.ixrenia.screenshot

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources20.ResourceIds
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.ixrenia.sdk.api.network.entities.RequestType
import host.shownTexts
import host.findView
import host.startCampaign
import host.queued
import host.SCREENSHOT_CAMPAIGN

/**
 * A campaign's screenshot field takes a picture from the phone's gallery: the attach screen lists the media store's
 * pictures, the one picked joins the field's list, and Send queues its upload next to the answer that names it.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the SDK's process-wide holders keep another test's activity and campaign
@Config(application = Application::class, instrumentedPackages = ["xyz.ixrenia.screenshot.gallery"])
class GalleryAttachTest {

    private val form = ScreenshotForm()

    @After
    fun stopSync() = form.stopSync()

    @Test
    fun aPictureFromTheGalleryIsQueuedForTheService() {
        val formView = form.open().window!!.decorView
        val attached = form.attachFromGallery()

        assertEquals(3, attached.findViewById<RecyclerView>(ResourceIds.uxFormAttachScreenshotRecyclerView).adapter!!.itemCount)
        assertTrue(form.dialog.isShowing && !attached.isShowing)
        assertEquals(1, formView.findViewById<ViewGroup>(ResourceIds.uxFormScreenshotPreviewListView).childCount)
        form.tap(formView, "Send")

        val queued = queued()
        val screenshot = queued.single { it.first == RequestType.POST_SCREENSHOT }.second
        val answers = queued.single { it.first == RequestType.POST_ANSWERS }.second
        val shot = JsonParser.parseString(screenshot).asJsonObject
        assertTrue(screenshot, shot.get("fileData").asString.isNotEmpty())
        assertTrue(answers, answers.contains("\"fieldId\":\"f1\"") && answers.contains(shot.get("fileName").asString))
    }
}

/**
 * A shot in the field's list opens in the preview (its place in the list, closed by its button), and its delete
 * button asks first, then takes it out of the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["xyz.ixrenia.screenshot.preview"])
class ScreenshotPreviewTest {

    private val form = ScreenshotForm()

    @After
    fun stopSync() = form.stopSync()

    @Test
    fun aShotIsPreviewedAndDeletedOnceConfirmed() {
        val formView = form.open().window!!.decorView
        form.attachFromGallery()
        val list = formView.findViewById<ViewGroup>(ResourceIds.uxFormScreenshotPreviewListView)

        list.getChildAt(0).findViewById<View>(ResourceIds.uxFormScreenshotListItemCardView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val preview = ShadowDialog.getLatestDialog()
        assertTrue(preview.isShowing)
        assertEquals("1 / 1", preview.findViewById<TextView>(ResourceIds.uxFormPreviewScreenshotInfoTextView).text.toString())
        preview.findViewById<View>(ResourceIds.uxFormPreviewScreenshotInfoImageView).performClick()
        assertTrue(!preview.isShowing)

        list.getChildAt(0).findViewById<View>(ResourceIds.uxFormScreenshotListItemCloseButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(shownTexts(ask.window!!.decorView).containsAll(listOf("Delete the screenshot?", "The screenshot is taken out of the list.")))
        form.tap(ask.window!!.decorView, "Delete")
        assertEquals(0, list.childCount)
        assertTrue(!ask.isShowing && form.dialog.isShowing)
    }
}

/** The SDK with a campaign of one screenshot field, its form over an activity, and the gallery's pictures. */
private class ScreenshotForm {
    lateinit var sdk: IxreNiaImpl
    lateinit var dialog: Dialog

    fun open(): Dialog {
        val application = RuntimeEnvironment.getApplication()
        // the phone's gallery, and Picasso's provider, which a phone creates at the app's start
        start.Gallery.addPictures(application)
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
        sdk = startCampaign(SCREENSHOT_CAMPAIGN)
        dialog = ShadowDialog.getLatestDialog()
        return dialog
    }

    /** "From the gallery": the attach screen lists the gallery's pictures; the first is picked and attached. */
    fun attachFromGallery(): Dialog {
        tap(dialog.window!!.decorView, "From the gallery")
        val attach = ShadowDialog.getLatestDialog()
        attach.findViewById<RecyclerView>(ResourceIds.uxFormAttachScreenshotRecyclerView).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        attach.findViewById<View>(ResourceIds.uxFormAttachScreenshotAttachButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return attach
    }

    fun stopSync() = sdk.networkManager.disposables.dispose()

    fun tap(root: View, text: String) {
        findView(root) { it is TextView && it.text == text }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
