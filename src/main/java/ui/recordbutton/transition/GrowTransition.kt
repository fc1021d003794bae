/*
 * A fixed 300 ms transition using the recording radius and prepare color configs.
 */
package ui.recordbutton.transition

import ru.meltenex.shared.video_recorder.view.record_button.base.RecordButtonDimens

class GrowTransition(dimens: RecordButtonDimens) : RecordTransition(
    dimens.recordingRadius,
    dimens.prepareColor,
    300L
)
