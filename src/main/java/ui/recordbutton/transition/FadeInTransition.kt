/*
 * A fixed 300 ms transition using the inner radius and recording color configs.
 */
package ui.recordbutton.transition

import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens

class FadeInTransition(dimens: RecordButtonDimens) : RecordTransition(
    dimens.innerRadius,
    dimens.recordingColor,
    300L
)
