/*
 * Shows a translucent dialog where the user picks screenshots to attach and returns them
 * compressed. showWithCallback stores the callback, shows the dialog, which runs onCreate on first
 * show to wire up the injected adapter and the listener, and then asks the adapter to reload.
 * Selection counts reach screenshotListener, which updates the hint. The Attach button asks the
 * adapter for the selected bitmaps, which the listener turns into ImageData, hands to the callback
 * and then dismisses the dialog. All injected fields must be set before onCreate or
 * showWithCallback runs.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import app.resources20.LayoutIds
import app.resources20.ResourceIds
import app.resources20.StringIds
import app.resources20.StyleIds
import ru.ixrenia.sdk.api.network.entities.Design
import xyz.ixrenia.screenshot.AttachmentType
import xyz.ixrenia.screenshot.ScreenshotAdapter

/**
 * Dialog for picking screenshots to attach
 */
class ScreenshotAttachDialog(private val activity: Activity, fieldComponent: ScreenView) : Dialog(activity,
    StyleIds.UXFBTranslucentNoTitleBarDialogStyle
) {
    @Inject
    lateinit var screenshotAttachRecyclerViewAdapter: ScreenshotAdapter
    /**
     * Read only by the count hint, which shows 3 minus its size as the second number.
     */
    @Inject
    lateinit var items: List<ImageData>
    @Inject
    lateinit var design: Design
    /**
     * Set by showWithCallback and invoked by onItemsLoaded, so bitmaps delivered before
     * showWithCallback would throw on lateinit access.
     */
    private lateinit var callback: (List<ImageData>) -> Unit

    init {
        // Runs before the listener and click lambdas declared below are initialised, because
        // Kotlin runs initialisers in declaration order.
        fieldComponent.setContent(this)
    }

    /**
     * Receives selection count updates and the selected bitmaps
     */
    private val screenshotListener = object : ProgressListener {
        override fun onProgress(count: Int) {
            updateCountText(count)
        }

        override fun onItemsLoaded(items: ArrayList<Bitmap>) {
            val processedData = ArrayList<ImageData>()
            items.forEach { item ->
                val byteData = ByteArrayOutputStream()
                // Each bitmap is scaled down and then encoded as WEBP at quality 100. ImageData
                // keeps the bitmap as received together with the encoded bytes.
                item.scaleBitmapDown().compress(Bitmap.CompressFormat.WEBP, 100, byteData)
                processedData.add(ImageData(AttachmentType.ATTACH, item, byteData.toByteArray()))
            }
            // An empty selection still invokes the callback, with an empty list, and then
            // dismisses.
            callback.invoke(processedData)
            dismiss()
        }

    }

    /**
     * When clicked on "Attach" button
     */
    private val onAttachClicked = { _: View ->
        with(screenshotAttachRecyclerViewAdapter) {
            loadSelectedBitmaps()
        }
    }

    /**
     * When clicked on the information icon
     */
    private val onInfoClicked = { _: View ->
        dismiss()
    }

    /**
     * Stores the callback, shows the dialog and reloads the screenshots
     */
    fun showWithCallback(callback: (List<ImageData>) -> Unit) {
        this.callback = callback
        show()
        // Runs after show(), so onCreate has already attached the adapter and registered the
        // listener before the images load.
        screenshotAttachRecyclerViewAdapter.reloadImages()
    }

    /**
     * Updates the counter text to reflect the current selection count
     * @param count current selected item count
     */
    private fun updateCountText(count: Int) {
        val textView = findViewById<TextView>(ResourceIds.uxFormAttachScreenshotInfoTextView)
        // Example: two selected with one injected item fills the hint with 2 and 2. With three or
        // more items, the second number is 0 or negative.
        textView.text = activity.resources.getString(
            StringIds.uxfb_screenshots_count_hint,
            count.toString(), (3 - items.size).toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the findViewById calls below, which find nothing until the content view
        // is set.
        setContentView(LayoutIds.ux_form_attach_screenshot_layout)
        findViewById<RecyclerView>(ResourceIds.uxFormAttachScreenshotRecyclerView).apply {
            adapter = screenshotAttachRecyclerViewAdapter
        }
        findViewById<RecyclerView>(ResourceIds.uxFormAttachScreenshotRecyclerView).apply {
            addItemDecoration(ScreenshotItemDecoration(activity))
        }
        val parentLayout = findViewById<ConstraintLayout>(ResourceIds.uxFormAttachScreenshotLayout)
        // Background and button colours come from the injected campaign Design.
        parentLayout.setBackgroundColor(design.bgColor.intValue)
        screenshotAttachRecyclerViewAdapter.setSelectionListener(screenshotListener)
        val attachButton = findViewById<FloatingActionButton>(ResourceIds.uxFormAttachScreenshotAttachButton)
        attachButton.backgroundTintList = ColorStateList.valueOf(design.btnBgColor.intValue)
        attachButton.imageTintList = ColorStateList.valueOf(design.btnTextColor.intValue)
        attachButton.setOnClickListener(onAttachClicked)
        val infoButton = findViewById<ImageView>(ResourceIds.uxFormAttachScreenshotInfoImageView)
        infoButton.setOnClickListener(onInfoClicked)
    }


}
