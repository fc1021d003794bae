package ru.meltenex.shared.video_recorder.view.record_button.impl_small

import android.content.Context
import app.drawing.InnerDrawingConfig
import app.drawing.OuterDrawingConfig
import app.videorecorder.res.ColorResources
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens

/**
 * Sizes are fixed dp values converted to pixels, not resources. From smallest to largest they are
 * 32, 56, 72 and 80 dp, with a 4 dp stroke and an 8 dp corner.
 */
internal class RecordButtonSmallDimens(context: Context) : RecordButtonDimens(context) {

    private val whiteColor = getColor(ColorResources.white)
    private val redDarkColor = getColor(ColorResources.red_dark)
    private val redFullColor = getColor(ColorResources.red_full)

    private val strokeWidth: Int = dpToPx(4)
    private val mediumSize: Int = dpToPx(72)
    private val largeSize: Int = dpToPx(80)
    private val smallSize: Int = dpToPx(56)
    private val tinySize: Int = dpToPx(32)
    private val cornerRadius = dpToPx(8)

    private val innerRing1 = InnerDrawingConfig(
        radius = tinySize,
        color = redDarkColor,
    )
    private val innerRing2 = InnerDrawingConfig(
        radius = smallSize,
        color = redDarkColor,
    )
    private val innerRing3 = InnerDrawingConfig(
        radius = smallSize,
        color = redDarkColor
    )
    /**
     * innerRing4 reuses cornerRadius (8 dp) as its strokeWidth.
     */
    private val innerRing4 = InnerDrawingConfig(
        radius = tinySize,
        strokeWidth = cornerRadius,
        color = redFullColor
    )
    /**
     * This aliases innerRing4, so it must stay below it. Otherwise the field would still be null
     * when it is read.
     */
    private val innerRingDefault = getProgressWidth()

    private val outerRing1 = OuterDrawingConfig(
        radius = mediumSize,
        strokeWidth = strokeWidth,
        color = whiteColor,
    )
    /**
     * This aliases outerRing1, which is white, 72 dp, so it must stay below outerRing1. The
     * recording and camera states therefore share one config.
     */
    private val outerRing2 = getCameraColor()

    private val outerRing3 = OuterDrawingConfig(
        radius = mediumSize,
        strokeWidth = strokeWidth,
        color = redFullColor
    )
    /**
     * This aliases outerRing3, which is declared just above. The prepare and idle states share
     * that red 72 dp ring.
     */
    private val outerRingDefault = getIdleColor()

    /**
     * outerRing4 is the only 80 dp ring, which is 8 dp wider than the 72 dp rings.
     */
    private val outerRing4 = OuterDrawingConfig(
        radius = largeSize,
        strokeWidth = strokeWidth,
        color = redFullColor
    )

    override fun getOuterRadius(): InnerDrawingConfig = innerRing2

    override fun getInnerRadius(): InnerDrawingConfig = innerRing1

    override fun getRecordingRadius(): InnerDrawingConfig = innerRing3

    override fun getProgressWidth(): InnerDrawingConfig = innerRing4

    override fun getShadowRadius(): InnerDrawingConfig = innerRingDefault

    override fun getCameraColor(): OuterDrawingConfig = outerRing1

    override fun getRecordingColor(): OuterDrawingConfig = outerRing2

    override fun getPrepareColor(): OuterDrawingConfig = outerRingDefault

    override fun getIdleColor(): OuterDrawingConfig = outerRing3

    override fun getBorderColor(): OuterDrawingConfig = outerRing4
}
