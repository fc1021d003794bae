/*
 * Supplies the large button's drawing configurations from dimension and color resources: four
 * filled inner shapes and four stroked outer rings, exposed through the base class's overridden
 * properties. Two values are aliases taken during construction: shadowRadius is the same object as
 * progressWidth, and prepareColor is the same object as cameraColor, so each pair draws with one
 * configuration.
 */
package ru.meltenex.shared.video_recorder.view.record_button.impl_big

import android.content.Context
import app.drawing.InnerDrawingConfig
import app.drawing.OuterDrawingConfig
import app.videorecorder.res.ColorResources
import app.videorecorder.res.DimenResources
import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens

internal class RecordButtonBigDimens(context: Context) : RecordButtonDimens(context) {

    /**
     * Read once and reused as the stroke color of all four outer rings.
     */
    private val innerColor = getColor(ColorResources.video_recorder__widget_recorder_button_inner)

    private val innerRing1 = InnerDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_inner_1_size),
        color = getColor(ColorResources.video_recorder__widget_recorder_button_inner_unprepared),
    )
    private val innerRing2 = InnerDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_inner_2_size),
        color = getColor(ColorResources.video_recorder__widget_recorder_button_inner),
    )
    private val innerRing3 = InnerDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_inner_3_size),
        color = getColor(ColorResources.video_recorder__widget_recorder_button_inner)
    )
    private val innerRing4 = InnerDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_inner_4_size),
        cornerRadius = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_inner_4_corner_radius),
        color = getColor(ColorResources.video_recorder__widget_recorder_button_inner)
    )
    /**
     * Calls the overridden progressWidth getter during construction, which returns innerRing4
     * because that field was assigned just above; moving this line above innerRing4 would store
     * null instead.
     */
    private val innerRingDefault = progressWidth

    private val outerRing1 = OuterDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_1_size),
        strokeWidth = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_1_width),
        strokeColor = innerColor,
    )
    private val outerRing2 = OuterDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_2_size),
        strokeWidth = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_2_width),
        strokeColor = innerColor,
    )
    /**
     * Same pattern: cameraColor returns outerRing2, which is already assigned, so this holds
     * outerRing2 and must stay below it.
     */
    private val outerRingDefault = cameraColor

    private val outerRing3 = OuterDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_3_size),
        strokeWidth = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_3_width),
        strokeColor = innerColor
    )
    private val outerRing4 = OuterDrawingConfig(
        size = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_4_size),
        strokeWidth = getDimenPixelSize(DimenResources.video_recorder__widget_record_button_outer_4_width),
        strokeColor = innerColor
    )

    /**
     * Each getter returns a stored object, so repeated reads give the same instance rather than a
     * new configuration.
     */
    override val outerRadius: InnerDrawingConfig get() = innerRing2

    override val innerRadius: InnerDrawingConfig get() = innerRing1

    override val recordingRadius: InnerDrawingConfig get() = innerRing3

    override val progressWidth: InnerDrawingConfig get() = innerRing4

    override val shadowRadius: InnerDrawingConfig get() = innerRingDefault

    override val cameraColor: OuterDrawingConfig get() = outerRing2

    override val recordingColor: OuterDrawingConfig get() = outerRing1

    override val prepareColor: OuterDrawingConfig get() = outerRingDefault

    override val idleColor: OuterDrawingConfig get() = outerRing3

    override val borderColor: OuterDrawingConfig get() = outerRing4
}
