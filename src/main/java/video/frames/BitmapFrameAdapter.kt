/*
 * Lists bitmap frames, pairing BitmapDiffCallback with the item delegate from createFrameDelegate.
 */
package video.frames

import android.graphics.Bitmap
import adapter.BaseListAdapter
import ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.video_message_frames.frameDelegate as createFrameDelegate

internal class BitmapFrameAdapter : BaseListAdapter<Bitmap>(
    BitmapDiffCallback(),
    createFrameDelegate()
)
