/*
 * Shows the profile avatar in a list row. A non-blank URL is loaded through the image-loader
 * extension with a gray placeholder and a transformation. A blank URL sets the placeholder
 * drawable directly. A tap on the avatar reports true to the avatar state listener.
 */
package profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.model.action.ProfileItem
import app.profile.binding.ProfileEditAvatarBinding
import app.resources18.DrawableRes
import profile.edit.AvatarStateListener
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.nullIfBlank

class AvatarViewHolder(
    private val binding: ProfileEditAvatarBinding,
    private val delegate: AvatarStateListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ProfileItem.AvatarItem) = with(binding) {
        avatar.setOnClickListener(::onClick)
        editText.text = item.buttonText

        val avatarUrl = item.avatarUrl.nullIfBlank()
        if (avatarUrl != null) {
            avatar.load(avatarUrl) {
                configurePlaceholder()
            }
        } else {
            // Set explicitly so a recycled holder does not keep the image from its previous
            // binding.
            avatar.setImageResource(DrawableRes.logo_sunlight_gray_placeholder)
        }
    }

    private fun onClick(view: View) {
        delegate.onAvatarStateChanged(true)
    }

    /**
     * Applied inside the load builder, so the placeholder shows until the URL finishes loading.
     */
    private fun ImageLoader.configurePlaceholder() {
        setPlaceholder(DrawableRes.logo_sunlight_gray_placeholder)
        applyTransformation()
    }
}
