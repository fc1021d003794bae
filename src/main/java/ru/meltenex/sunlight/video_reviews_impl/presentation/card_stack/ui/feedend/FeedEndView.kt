/*
 * Shows a FeedEnd as a full-size cropped background picture with a vertically centred column laid
 * over it, holding an optional foreground picture, a title and a text. The views are built once,
 * in the constructor. setData only refills them, so it can be called again with another FeedEnd on
 * the same view.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.feedend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import ru.meltenex.sunlight.video_reviews_engine_api.data.FeedEnd

/**
 * The card at the end of the feed: the server's background picture, its optional foreground
 * picture above it, and its title and text.
 */
class FeedEndView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * CENTER_CROP fills the whole card without stretching. Whatever overflows on one axis is cut
     * off.
     */
    private val backgroundImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val foregroundImage = ImageView(context)
    private val label = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 20f
        gravity = Gravity.CENTER
    }
    private val text = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    /**
     * Children draw in the order they are added, so the background goes first and the column lies
     * on top of it. The column wraps its height and is centred in the frame by its Gravity.CENTER
     * layout param.
     */
    init {
        addView(backgroundImage, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(foregroundImage)
            addView(label)
            addView(text)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setData(feedEnd: FeedEnd) {
        label.text = feedEnd.label
        text.text = feedEnd.text
        // Glide.with(view) ties the load to that view's host lifecycle. into() on the same
        // ImageView replaces a load still pending from an earlier setData.
        Glide.with(backgroundImage).load(feedEnd.background.url).into(backgroundImage)
        val picture = feedEnd.foreground
        // The foreground's visibility is set in both cases, so a view refilled without a picture
        // hides one shown earlier. GONE lets the title and text close up in the centred column.
        foregroundImage.visibility = if (picture == null) GONE else VISIBLE
        if (picture != null) {
            Glide.with(foregroundImage).load(picture.url).into(foregroundImage)
        }
    }
}
