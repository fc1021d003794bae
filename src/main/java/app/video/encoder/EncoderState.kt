/*
 * Encoder states as MediaState values; Empty always wraps an all-null EncoderHolder.
 */
package app.video.encoder

import media.MediaState

sealed class EncoderState(val encoderHolder: EncoderHolder) : MediaState {
    class Active(mh: EncoderHolder) : EncoderState(mh)
    class Inactive(mh: EncoderHolder) : EncoderState(mh)
    class Empty: EncoderState(EncoderHolder())
}
