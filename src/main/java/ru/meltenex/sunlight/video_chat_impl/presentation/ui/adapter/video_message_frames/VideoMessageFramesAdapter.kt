package ru.meltenex.sunlight.video_chat_impl.presentation.ui.adapter.video_message_frames

import android.graphics.Bitmap
import android.view.LayoutInflater
import videochat.binding.FrameItemBinding
import r7.c_2
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.setRoundedOutline
import s7.a_2
import s7.b_2

/**
 * Lazy so the dp conversion runs on first use rather than at file load.
 */
private val frameSpacing: Float by lazy { ContextUtils.dpToPixelsSystem(3) }

internal fun frameDelegate(): c_2<List<Bitmap>> = b_2(
    { layoutInflater, root -> FrameItemBinding.inflate(layoutInflater, root, false) },
    { item, _, _ -> item is Bitmap},
    { setupViewHolder() },
    { parent -> LayoutInflater.from(parent.context) },
)

private fun a_2<FrameItemBinding>.setupViewHolder() {
    V().root.setRoundedOutline(frameSpacing)

    U {
        V().root.setImageBitmap(X() as Bitmap)
    }
}
