package host

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts, not empty, that [view] and the views in it show. */
fun shownTexts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

/** The first of [view] and the views in it that passes [test]. */
fun findView(view: View, test: (View) -> Boolean): View? =
    if (test(view)) view
    else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findView(g.getChildAt(it), test) } }

/** The Compose nodes of the Compose views in [view], each with its children, as a test reads their texts. */
fun composeNodes(view: View): List<androidx.compose.ui.semantics.SemanticsNode> = when (view) {
    is androidx.compose.ui.node.RootForTest -> allNodes(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun allNodes(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
    listOf(node) + node.children.flatMap { allNodes(it) }

/**
 * Lets Compose's main dispatcher, one for the sandbox, dispatch again: a test that ended while it waited for the main
 * looper (a state written and not yet applied, a frame asked for) left it marked as waiting for a message that
 * Robolectric's reset of the looper dropped, so it posted nothing more and the compositions of the later tests' views
 * took no new values. Runs what it holds, as that message would have.
 */
fun resumeComposeDispatcher() {
    val dispatcher = androidx.compose.ui.platform.AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor]!!
    (dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher) as android.view.Choreographer.FrameCallback)
        .doFrame(android.os.SystemClock.uptimeMillis() * 1_000_000)
}

/** The texts of a Compose [node]. */
fun texts(node: androidx.compose.ui.semantics.SemanticsNode): List<String> =
    node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text }

/**
 * Asserts that [view]'s text reads on what lies behind it: the colour of the first background, from the view up
 * through its parents to the window, that shows one (a colour, a shape's fill, a card's or a Material button's colour or
 * a picture's middle pixel), at a contrast of at least 3:1 (WCAG's least, for large text and controls).
 */
fun assertReadable(view: TextView) {
    var behind: Int? = null
    var v: View? = view
    while (behind == null && v != null) {
        behind = (v as? androidx.cardview.widget.CardView)?.cardBackgroundColor?.defaultColor
            ?: (v as? com.google.android.material.button.MaterialButton)?.backgroundTintList?.getColorForState(v.drawableState, 0)
            ?: when (val d = v.background?.current) {
                is android.graphics.drawable.ColorDrawable -> d.color
                is android.graphics.drawable.GradientDrawable -> d.color?.getColorForState(d.state, 0)
                is android.graphics.drawable.BitmapDrawable -> d.bitmap.getPixel(d.bitmap.width / 2, d.bitmap.height / 2)
                else -> null
            }?.takeIf { android.graphics.Color.alpha(it) > 0 }
        v = v.parent as? View
    }
    val background = androidx.core.graphics.ColorUtils.compositeColors(checkNotNull(behind) { "nothing behind ${view.text}" }, android.graphics.Color.WHITE)
    val text = androidx.core.graphics.ColorUtils.compositeColors(view.currentTextColor, background)
    val contrast = androidx.core.graphics.ColorUtils.calculateContrast(text, background)
    org.junit.Assert.assertTrue("\"${view.text}\" in #%08X on #%08X: contrast %.2f".format(view.currentTextColor, background, contrast), contrast >= 3.0)
}

/**
 * A finger's tap on [view] as a phone's window takes it: the window is laid out on the screen (as the next frame does) and gets the
 * down and up at the view's middle, so what lies over the view takes it first; the click runs when the looper idles.
 */
fun fingerTap(view: View) {
    val root = view.rootView
    val screen = view.resources.displayMetrics
    root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, screen.widthPixels, screen.heightPixels)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val now = android.os.SystemClock.uptimeMillis()
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0))
}

/** The colour that [view] shows in its state now: its picture's (an image view's) or its background's, a state list's item for the state. */
fun shownColour(view: View): Int? = when (val d = ((view as? android.widget.ImageView)?.drawable ?: view.background)?.current) {
    is android.graphics.drawable.ColorDrawable -> d.color
    is android.graphics.drawable.GradientDrawable -> d.color?.getColorForState(d.state, 0)
    else -> null
}
