/*
 * Provides the small button's drawing configurations from fixed dp sizes and three colors rather
 * than from dimension resources. Several fields alias others by reading overridden getters during
 * construction, so recordingColor is the same object as cameraColor, prepareColor the same as
 * idleColor, and shadowRadius the same as progressWidth.
 */
package ru.meltenex.shared.video_recorder.view.record_button.impl_small

import android.content.Context
import app.drawing.InnerDrawingConfig
import app.drawing.OuterDrawingConfig
import app.videorecorder.res.ColorResources
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens

internal class RecordButtonSmallDimens(context: Context) : RecordButtonDimens(context) {

    private val whiteColor = getColor(ColorResources.white)
    private val redDarkColor = getColor(ColorResources.red_dark)
    private val redFullColor = getColor(ColorResources.red_full)

    /**
     * Sizes grow as tinySize 32, smallSize 56, mediumSize 72 and largeSize 80 dp; all outer rings
     * share this 4 dp stroke.
     */
    private val strokeWidth: Int = 4.dpToPx()
    private val mediumSize: Int = 72.dpToPx()
    private val largeSize: Int = 80.dpToPx()
    private val smallSize: Int = 56.dpToPx()
    private val tinySize: Int = 32.dpToPx()
    private val cornerRadius = 8.dpToPx()

    private val innerRing1 = InnerDrawingConfig(
        size = tinySize,
        color = redDarkColor,
    )
    private val innerRing2 = InnerDrawingConfig(
        size = smallSize,
        color = redDarkColor,
    )
    /**
     * Holds the same values as innerRing2 but is a separate object.
     */
    private val innerRing3 = InnerDrawingConfig(
        size = smallSize,
        color = redDarkColor
    )
    private val innerRing4 = InnerDrawingConfig(
        size = tinySize,
        cornerRadius = cornerRadius,
        color = redFullColor
    )
    /**
     * progressWidth returns innerRing4, which is assigned just above, so this holds innerRing4.
     */
    private val innerRingDefault = progressWidth

    private val outerRing1 = OuterDrawingConfig(
        size = mediumSize,
        strokeWidth = strokeWidth,
        strokeColor = whiteColor,
    )
    /**
     * cameraColor returns outerRing1, so recordingColor ends up as the white 72 dp ring; placing
     * this line above outerRing1 would store null.
     */
    private val outerRing2 = cameraColor

    private val outerRing3 = OuterDrawingConfig(
        size = mediumSize,
        strokeWidth = strokeWidth,
        strokeColor = redFullColor
    )
    /**
     * idleColor returns outerRing3, which is assigned just above, so prepareColor is the red 72 dp
     * ring.
     */
    private val outerRingDefault = idleColor

    /**
     * The only 80 dp ring, exposed as borderColor.
     */
    private val outerRing4 = OuterDrawingConfig(
        size = largeSize,
        strokeWidth = strokeWidth,
        strokeColor = redFullColor
    )

    override val outerRadius: InnerDrawingConfig get() = innerRing2

    override val innerRadius: InnerDrawingConfig get() = innerRing1

    override val recordingRadius: InnerDrawingConfig get() = innerRing3

    override val progressWidth: InnerDrawingConfig get() = innerRing4

    override val shadowRadius: InnerDrawingConfig get() = innerRingDefault

    override val cameraColor: OuterDrawingConfig get() = outerRing1

    override val recordingColor: OuterDrawingConfig get() = outerRing2

    override val prepareColor: OuterDrawingConfig get() = outerRingDefault

    override val idleColor: OuterDrawingConfig get() = outerRing3

    override val borderColor: OuterDrawingConfig get() = outerRing4
}
