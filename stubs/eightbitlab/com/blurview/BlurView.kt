// Stand-in for the BlurView library (not served by Maven Central): the view covers what lies behind
// it with a translucent veil instead of a real blur; the calls the app makes work as they would.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var root: ViewGroup? = null
    private var algorithm: BlurAlgorithm? = null
    var blurRadius = DEFAULT_RADIUS
        private set
    var isAutoUpdate = true
        private set

    init {
        setWillNotDraw(false)
    }

    /** Blurs what rootView draws behind this view, with the given algorithm. */
    fun setupWith(rootView: ViewGroup, algorithm: BlurAlgorithm): BlurView {
        root = rootView
        this.algorithm = algorithm
        invalidate()
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        invalidate()
        return this
    }

    fun setBlurAutoUpdate(enabled: Boolean): BlurView {
        isAutoUpdate = enabled
        return this
    }

    override fun onDraw(canvas: Canvas) {
        if (root != null && algorithm != null) {
            // the veil gets denser with the radius, up to the maximum of 25 the library allows
            val alpha = (VEIL_ALPHA * blurRadius.coerceIn(0f, MAX_RADIUS) / MAX_RADIUS).toInt()
            canvas.drawColor(Color.argb(alpha, 255, 255, 255))
        }
        super.onDraw(canvas)
    }

    private companion object {
        const val DEFAULT_RADIUS = 16f
        const val MAX_RADIUS = 25f
        const val VEIL_ALPHA = 220
    }
}
