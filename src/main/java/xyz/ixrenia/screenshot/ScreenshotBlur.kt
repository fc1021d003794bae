package xyz.ixrenia.screenshot

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.VectorDrawable
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.feedback.ui.ShapeDrawableBuilder
import resources.R

import java.lang.reflect.Field

import ru.ixrenia.sdk.api.network.entities.ColorType
import ru.ixrenia.sdk.api.network.entities.Design

internal fun Activity.blurActivity(blurRadius: Int, bitmapResult: (Bitmap) -> Unit) {
    captureBlurredActivity(this, BitmapProcessingAction(blurRadius, this, bitmapResult))
}

internal fun Activity.captureActivityBitmap(result: (Bitmap) -> Unit) {
    // Before API 26 PixelCopy is unavailable, so the decor view's drawing cache is read instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        window.decorView.apply {
            isDrawingCacheEnabled = true
            buildDrawingCache()
            val bmp = drawingCache
            val windowVisibleDisplayFrame = Rect()
            window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
            // The top of the visible frame is taken as the status bar height; that many rows are
            // cut from the top of the cache.
            val statusBarHeight = windowVisibleDisplayFrame.top
            val windowManager = windowManager
            val d = windowManager.defaultDisplay
            val realSize = Point()
            d.getSize(realSize)
            // Width and height come from the display size, not the view, so the crop assumes the
            // decor view is at least as large as the display.
            val img = Bitmap.createBitmap(bmp, 0, statusBarHeight, realSize.x, realSize.y - statusBarHeight)
            // The cropped bitmap is built before the cache is destroyed; the callback receives
            // only the cropped copy.
            destroyDrawingCache()
            result.invoke(img)
        }
    } else {
        captureWithPixelCopy(this) { bitmap ->
            result.invoke(bitmap)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
internal fun captureWithPixelCopy(activity: Activity, result: (Bitmap) -> Unit) {
    // With no window there is nothing to copy, and the callback is never invoked.
    val window = activity.window ?: return
    val view = window.decorView
    val windowVisibleDisplayFrame = Rect()
    window.decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
    val statusBarHeight = windowVisibleDisplayFrame.top
    // The target is shorter than the view by the status bar height, and the source rect skips those
    // top rows, so PixelCopy crops rather than scales.
    val bitmap = Bitmap.createBitmap(view.width, view.height - statusBarHeight, Bitmap.Config.ARGB_8888)
    val location = IntArray(2)
    view.getLocationInWindow(location)
    try {
        // The callback runs on the activity's main looper, and only on success; on failure or an
        // invalid argument the caller gets no callback at all.
        PixelCopy.request(
                window, Rect(location[0], location[1] + statusBarHeight, location[0] + view.width, location[1] + view.height),
                bitmap, { copyResult -> onPixelCopyResult(result, bitmap, copyResult) }, Handler(activity.mainLooper)
        )
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

@RequiresApi(Build.VERSION_CODES.O)
internal fun onPixelCopyResult(result: (Bitmap) -> Unit, bitmap: Bitmap, copyResult: Int) {
    // Any non-success code drops the bitmap silently.
    if (copyResult == PixelCopy.SUCCESS) { result.invoke(bitmap) }
}

internal fun View.setClickListenerById(@IdRes viewId: Int, listener: View.OnClickListener) {
    findViewById<View>(viewId)?.setOnClickListener(listener)
}

/**
 * Depth-first search that matches by class name, so no Flutter dependency is needed at compile
 * time; the first match wins.
 */
private fun findFlutterView(view: View): View? {
    if (view.javaClass.name == "io.flutter.embedding.android.FlutterView") {
        return view
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findFlutterView(view.getChildAt(i))?.let { flutterView ->
                return flutterView
            }
        }
    }
    return null
}

internal fun View.tintTextView(@IdRes viewId: Int, colorType: ColorType): AppCompatTextView {
    return findViewById<AppCompatTextView>(viewId).apply { setTextColor(ColorStateList.valueOf(colorType.intValue)) }
}

internal fun captureBlurredActivity(
        activity: Activity, bitmapResult: (Bitmap) -> Unit
) {
    Log.i("UX_BLUR", "Activity: $activity")

    // Only apps that declare the "flutterEmbedding" meta-data key try the Flutter path. A present
    // key with any value counts.
    val ai: ApplicationInfo? = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
    val value = ai?.metaData?.containsKey("flutterEmbedding")
    if (value == true) {
        val rView = activity.window.decorView.rootView

        // Every class in the hierarchy is logged on each capture.
        logViewTree(rView)

        val flutterView = findFlutterView(activity.window.decorView.rootView)

        if (flutterView != null) {
            // Read the bitmap from the Flutter engine's renderer via reflection
            try {
                // Each step goes through private members by name; any missing member or failed
                // cast throws and falls through to the normal capture below.
                val field = flutterView.javaClass.getDeclaredField("flutterEngine")
                field.setAccessible(true)
                val result = field.get(flutterView)
                val method1 = result.javaClass.getDeclaredMethod("getRenderer")
                val rendererResult = method1.invoke(result)
                val method2 = rendererResult.javaClass.getDeclaredMethod("getBitmap")
                val bitmapResultValue = method2.invoke(rendererResult)
                // A null bitmap falls through to the normal capture below.
                if (bitmapResultValue != null) {
                    bitmapResult(bitmapResultValue as Bitmap)
                    return
                }
            } catch (e: Exception) {
            }
        }
    }
    // This also covers non-Flutter apps and the case where no Flutter view is found.
    activity.captureActivityBitmap(bitmapResult)
}

private fun logViewTree(view: View) {
    if (view is ViewGroup) {
        Log.i("UX_BLUR", "class name: ${view::class.java.name}")
        for (i in 0 until view.childCount) {
            logViewTree(view.getChildAt(i))
        }
    } else {
        Log.i("UX_BLUR", "class name: ${view::class.java.name}")
    }
}

@SuppressLint("RestrictedApi")
internal fun AppCompatImageView.applyImageTint(design: Design) {
    // The pressed state is listed first so it takes priority, because any enabled view also
    // matches the second entry.
    imageTintList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(design.controlBgColorActive.intValue, design.iconColor.intValue)
    )
}

internal fun AppCompatTextView.applyButtonBackground(design: Design) {
    background = ShapeDrawableBuilder()
            .shapeRectangle()
            .cornerRadius(design.btnBorderRadius.floatValue.toInt())
            .setPressedColor(design.btnBgColorActive.intValue)
            .setDisabledColor(ColorUtils.setAlphaComponent(design.btnBgColorActive.intValue, 127))
            .setDefaultColor(design.btnBgColor.intValue)
            .build()
}

internal fun EditText.setCursorColor(@ColorInt color: Int) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29, textCursorDrawable is public, so no reflection is needed. The cursor is
            // a solid rectangle as tall as the text size.
            val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(color, color)
            )
            gradientDrawable.setSize(
                    resources.getDimensionPixelSize(R.dimen.uxfb_cursor_width),
                    textSize.toInt()
            )
            textCursorDrawable = gradientDrawable
        } else {
            // Before Android Q the cursor drawable can only be replaced via reflection
            val editorField: Field? = try {
                TextView::class.java.getDeclaredField("mEditor").apply {
                    isAccessible = true
                }
            } catch (e: Throwable) {
                //ignore
                null
            }
            // If mEditor cannot be read, the cursor fields are looked up on TextView itself.
            val editor = editorField?.get(this) ?: this

            val editorClass = if (editorField != null) {
                editor.javaClass
            } else {
                TextView::class.java
            }

            val tintedCursorDrawable: Drawable
            val mCursorDrawableRes = TextView::class.java
                    .getDeclaredField("mCursorDrawableRes")
            mCursorDrawableRes.isAccessible = true
            val resId = mCursorDrawableRes.getInt(this)
            tintedCursorDrawable =
                    ContextCompat.getDrawable(context, resId) ?: return
            if (tintedCursorDrawable is VectorDrawableCompat) {
                tintedCursorDrawable.setTintList(ColorStateList.valueOf(color))
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (tintedCursorDrawable is VectorDrawable) {
                    tintedCursorDrawable.setTintList(ColorStateList.valueOf(color))
                }
            }
            // The wrapped drawable returned here is discarded; only the tint applied to the
            // original drawable reaches the cursor.
            DrawableCompat
                    .setTint(DrawableCompat.wrap(tintedCursorDrawable), color)
            // The editor field is named mDrawableForCursor from API 28 and is a single drawable.
            // Earlier versions use the two-element mCursorDrawable array.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val mDrawableForCursor = editorClass
                        .getDeclaredField("mDrawableForCursor")
                mDrawableForCursor.isAccessible = true
                mDrawableForCursor[editor] = tintedCursorDrawable
            } else {
                val mCursorDrawable = editorClass
                        .getDeclaredField("mCursorDrawable")
                mCursorDrawable.isAccessible = true
                mCursorDrawable[editor] = arrayOf(
                        tintedCursorDrawable,
                        tintedCursorDrawable
                )
            }
        }
    } catch (ignored: Exception) {
    }
}
