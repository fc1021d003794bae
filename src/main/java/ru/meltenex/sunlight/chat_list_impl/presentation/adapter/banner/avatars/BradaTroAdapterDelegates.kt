/*
 * Adapter delegate that binds each String item as the image loaded into an avatar view.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.adapter.banner.avatars

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import chatlist.BradaTroAvatarBinding
import ru.meltenex.sunlight.extensions.load

fun bradaTroAvatarsDelegate(
    onAvatarClick: () -> Unit
) = adapterDelegateViewBinding<String, String, BradaTroAvatarBinding>(
    { layoutInflater, viewGroup -> BradaTroAvatarBinding.inflate(layoutInflater, viewGroup, false) }
) {
    // Set once per view holder, outside bind; the callback gets no item, so every avatar reports
    // the same click.
    binding.imageViewAvatar.setOnClickListener { onAvatarClick() }

    bind {
        binding.imageViewAvatar.load(item) {
            applyDefaultOptions()
        }
    }
}
