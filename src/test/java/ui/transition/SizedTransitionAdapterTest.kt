/*
 * Feeds SizedTransitionAdapter a fake Glide view adapter whose current drawable has a fixed size,
 * in a 100 by 100 space. A 60 by 40 image comes back as an InsetDrawable with insets of (100 − 60)
 * / 2 = 20 left and right and (100 − 40) / 2 = 30 top and bottom. A 120 by 100 image comes back as
 * the very same object.
 */
package ui.transition

import android.app.Application
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import com.bumptech.glide.request.transition.Transition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An image smaller than its place is centred by insets; one that fills it is shown as it is. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SizedTransitionAdapterTest {
    /**
     * A plain ColorDrawable reports −1 as its intrinsic size, so these overrides give the adapter
     * a real size to compare.
     */
    private class Sized(private val w: Int, private val h: Int) : ColorDrawable() {
        override fun getIntrinsicWidth() = w
        override fun getIntrinsicHeight() = h
    }

    /**
     * The fake's getCurrentDrawable always returns the given drawable and its setDrawable does
     * nothing, so the result depends only on what SizedTransitionAdapter wraps.
     */
    private fun adapterShowing(drawable: Drawable) = SizedTransitionAdapter(object : Transition.ViewAdapter {
        override fun getView(): View = View(RuntimeEnvironment.getApplication())
        override fun getCurrentDrawable(): Drawable = drawable
        override fun setDrawable(drawable: Drawable?) = Unit
    }, 100, 100)

    @Test
    fun smallerImageIsCentredAndFullOneKept() {
        val centred = adapterShowing(Sized(60, 40)).currentDrawable as InsetDrawable
        // getPadding fills the rect with the InsetDrawable's insets.
        val insets = Rect().also { centred.getPadding(it) }
        assertEquals(Rect(20, 30, 20, 30), insets)

        val full = Sized(120, 100)
        // assertSame checks identity, so the image must be passed through unwrapped, not copied.
        assertSame(full, adapterShowing(full).currentDrawable)
    }
}
