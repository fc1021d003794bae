/*
 * Small view helpers for the feedback dialog: TextView visibility shortcuts, button and card
 * styling from a Design, a close-button size in pixels, bulk disposal and bitmap downscaling. Each
 * is an extension acting on its receiver and keeps no state.
 */
package app.feedback.ui

import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import app.math.MathUtils
import app.resources20.R
import com.google.android.material.card.MaterialCardView
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.math.max
import ru.ixrenia.sdk.api.network.entities.Design

internal fun TextView.makeInvisible() { visibility = View.INVISIBLE }

internal fun TextView.makeVisible() { visibility = View.VISIBLE }

internal fun TextView.makeGone() { visibility = View.GONE }

internal fun TextView.styleButton(textRes: Int, design: Design) {
    // Only a pressed drawable is given to the state builder, with all four corners taken from one
    // dimension.
    val pressedShape = ShapeDrawableBuilder()
        .shapeRectangle()
        .setDefaultColor(design.controlBgColorActive.intValue)
        .cornerRadii(
            resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
            resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
            resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background),
            resources.getDimensionPixelSize(R.dimen.uxfb_radio_corners_background))
        .build()

    setText(textRes)
    setTextColor(design.mainColor.intValue)
    background = StateDrawableBuilder()
        .setPressedDrawable(pressedShape)
        .build()
}

internal fun MaterialCardView.applyCardDesign(design: Design) {
    shapeAppearanceModel = shapeAppearanceModel.toBuilder()
        .setTopLeftCorner(0, design.formBorderRadius.floatValue)
        .setTopRightCorner(0, design.formBorderRadius.floatValue)
        .setBottomRightCorner(0, design.formBorderRadius.floatValue)
        .setBottomLeftCorner(0, design.formBorderRadius.floatValue)
        .build()


    setCardBackgroundColor(design.bgColor.intValue)
}

internal val closeButtonSize: Int
    get() = MathUtils.roundToInt(35 * Resources.getSystem().displayMetrics.density)

internal fun MutableMap<*, Disposable>.disposeAll() {
    for ((_, value) in this) {
        value.dispose()
    }
    // Clearing after disposing leaves the map empty, so a later call disposes nothing twice.
    clear()
}

internal fun Bitmap.scaleBitmapDown(): Bitmap {
    val maxSize = max(width, height)
    // Scale factor that brings the longer side to 1024 px; for example, 4000x3000 gives 3.90625
    // and a 1024x768 result. Images whose longer side is 1024 px or less are returned as is.
    val compression = maxSize / 1024f
    if (compression > 1)
        return Bitmap.createScaledBitmap(this, (width / compression).toInt(), (height / compression).toInt(), true)
    return this
}
