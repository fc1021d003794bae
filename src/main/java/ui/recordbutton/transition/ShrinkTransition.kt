/*
 * A fixed 300 ms transition using the outer radius and camera color configs.
 */
package ui.recordbutton.transition

import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens

class ShrinkTransition(dimens: RecordButtonDimens) : RecordTransition(
    dimens.outerRadius,
    dimens.cameraColor,
    300L
)
