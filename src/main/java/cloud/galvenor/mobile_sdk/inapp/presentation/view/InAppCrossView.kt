/*
 * Draws a close cross inside its own bounds, then sizes and places itself inside a parent
 * InAppConstraintLayout. The placement margins depend on the parent's measured width and height.
 * On attach it therefore configures at once if the parent is already laid out, and otherwise waits
 * for the parent's first layout change. Configuration turns the fixed dp size into pixels, sets
 * the layout params and paint colour, and pins the view's top and end edges to the parent's with
 * proportional margins through a ConstraintSet. onDraw then strokes two diagonals over whatever
 * size results.
 */
package cloud.galvenor.mobile_sdk.inapp.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet

import cloud.galvenor.mobile_sdk.inapp.domain.models.Element
import cloud.galvenor.mobile_sdk.logger.GalvenorLogger
import cloud.galvenor.mobile_sdk.toPx
import cloud.galvenor.mobile_sdk.toPxInt

import kotlin.math.roundToInt

internal class InAppCrossView(context: Context) : View(context) {

    /**
     * Fixed style: black, line width 1.0, 24 by 24 dp, and each margin 3% of the free space;
     * setUpCrossParams reads only top and right for placement.
     */
    private val closeButton = Element.CloseButton(
        "#000000",
        1.0,
        Element.CloseButton.Size(24.0, 24.0, Element.CloseButton.Size.Kind.DP),
        Element.CloseButton.Position(0.03, 0.03, 0.03, 0.03, Element.CloseButton.Position.Kind.PROPORTION)
    )

    private val paint: Paint = Paint()

    init {
        paint.strokeCap = Paint.Cap.ROUND
        // Set once here; setUpCrossParams later compares this width to zero to decide whether to
        // hide the view.
        paint.strokeWidth = closeButton.lineWidth.toPx().toFloat()
    }

    private fun setUpCrossParams(
        currentDialog: InAppConstraintLayout
    ) {
        // The when has no else branch and still compiles as an expression, so DP is the only kind;
        // a new kind would need a branch here and in the height below.
        val width = when (closeButton.size.kind) {
            Element.CloseButton.Size.Kind.DP -> closeButton.size.width.toInt().toPxInt()
        }

        val height = when (closeButton.size.kind) {
            Element.CloseButton.Size.Kind.DP -> closeButton.size.height.toInt().toPxInt()
        }

        val layoutParams = layoutParams
        layoutParams.width = width
        layoutParams.height = height
        paint.color = Color.parseColor(closeButton.color)

        setLayoutParams(layoutParams)

        val constraintSet = ConstraintSet()
        // The margin is a share of the space left over after the cross, not of the whole parent: a
        // 1000 px tall parent and a 72 px cross give round(928 * 0.03) = 28 px.
        val top = ((currentDialog.height - height) * closeButton.position.top).roundToInt()
        val right = ((currentDialog.width - width) * closeButton.position.right).roundToInt()

        constraintSet.clone(currentDialog)
        constraintSet.connect(
            id,
            ConstraintSet.TOP, currentDialog.id, ConstraintSet.TOP,
            top
        )

        constraintSet.connect(
            id,
            ConstraintSet.END, currentDialog.id, ConstraintSet.END,
            right
        )

        constraintSet.applyTo(currentDialog)

        GalvenorLogger.log(
            this,
            """InApp cross is shown with params:color = ${closeButton.color}, """ +
                    """lineWidth = ${closeButton.lineWidth}, width = ${closeButton.size.width}, """ +
                    """height = ${closeButton.size.height} with kind ${closeButton.size.kind.name}. """ +
                    """Margins: top = ${closeButton.position.top}, bottom = ${closeButton.position.bottom}, """ +
                    """left = ${closeButton.position.left}, right = ${closeButton.position.right} """ +
                    """and kind ${closeButton.position.kind.name}"""
        )

        // A zero stroke or a zero dimension leaves nothing visible, so the view is removed from
        // layout instead.
        if (paint.strokeWidth == 0F || width == 0 || height == 0) {
            visibility = GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only an InAppConstraintLayout parent is handled; with any other parent the view keeps
        // its default params and is never positioned.
        val currentDialog = parent as? InAppConstraintLayout ?: return
        if (currentDialog.isLaidOut) {
            setUpCrossParams(currentDialog)
        } else {
            currentDialog.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // The listener is removed before setup so that it runs once, not again on
                    // every later layout pass of the dialog.
                    currentDialog.removeOnLayoutChangeListener(this)
                    setUpCrossParams(currentDialog)
                }
            })
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Corner to corner in both directions forms the X; the round caps come from the paint set
        // up in init.
        canvas.drawLine(0F, 0F, width.toFloat(), height.toFloat(), paint)
        canvas.drawLine(width.toFloat(), 0F, 0F, height.toFloat(), paint)
    }
}
