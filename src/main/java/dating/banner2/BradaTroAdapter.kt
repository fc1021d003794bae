/*
 * List adapter of strings, diffed by plain equality, rendering through one delegate that receives
 * onAvatarClick.
 */
package dating.banner2

import adapter.BaseListAdapter
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.avatars.bradaTroAvatarsDelegate

internal class BradaTroAdapter(
    onAvatarClick: () -> Unit,
) : BaseListAdapter<String>(
    diffCallback = BannerAvatarDiffCallback(),
    bradaTroAvatarsDelegate(onAvatarClick),
)
