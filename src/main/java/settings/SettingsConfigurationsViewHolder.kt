/*
 * Binds one configuration section by setting its title and feeding the section's items into a
 * nested list. The nested list's divider and adapter are set up only when no adapter is attached.
 * Unbind removes both, so bind and unbind must alternate to keep exactly one divider.
 */
package settings

import androidx.recyclerview.widget.RecyclerView
import app.model.event.ProfileSettingsConfigurationUiModel
import app.model.event.ProfileSettingsItem
import app.profile.binding.ProfileSettingsVhConfigurationsBinding
import app.resources18.DrawableRes
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.removeAllItemDecorations
import ui.profile.settings.UserProfileSettingsListener
import ui.views.addDivider

class SettingsConfigurationsViewHolder(
    private val binding: ProfileSettingsVhConfigurationsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private var items: List<ProfileSettingsConfigurationUiModel>? = null

    fun bind(data: ProfileSettingsItem.Configuration, listener: UserProfileSettingsListener) {
        items = data.items
        val configurationsAdapter = UserProfileSettingsConfigurationsAdapter(listener)
        binding.textViewTitle.text = data.title
        binding.recyclerView.apply {
            // The divider and adapter are attached together on the first bind after creation or
            // after unbind. Later binds only submit the new list to the adapter already attached.
            if (adapter == null) {
                ContextUtils.getDrawable(this.context, DrawableRes.user_profile__list_item_divider)
                    ?.let { addDivider(it) }
                adapter = configurationsAdapter
            }
            (adapter as UserProfileSettingsConfigurationsAdapter).submitList(data.items)
        }
    }

    fun unbind() {
        with(binding.recyclerView) {
            removeAllItemDecorations()
            adapter = null
        }
    }

}
