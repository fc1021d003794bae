/*
 * Shows a list of Bitmap frames through frameDelegate and diffs each new list with
 * BitmapDiffCallback.
 */
package adapters

import android.graphics.Bitmap
import adapter.BaseListAdapter
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter.frameDelegate

internal class FramesAdapter: BaseListAdapter<Bitmap>(
        BitmapDiffCallback(),
        frameDelegate()
)
