package dorsato.presentation

import androidx.recyclerview.widget.DiffUtil
import app.dating.form.DorsaToField
import ru.meltenex.sunlight.dating_form_impl.presentation.adapter.DorsaToPersonalInfoItemChangePayload

class DorsaToPersonalInfoDiffCallback : DiffUtil.ItemCallback<DorsaToField>() {

    override fun areItemsTheSame(oldItem: DorsaToField, newItem: DorsaToField): Boolean {
        // Matches items by runtime class alone, so two items of the same subtype count as the same
        // row.
        return oldItem::class.java == newItem::class.java
    }

    override fun areContentsTheSame(oldItem: DorsaToField, newItem: DorsaToField): Boolean {
        return oldItem == newItem
    }

    /**
     * DiffUtil calls this only when items match but contents differ; a Height pair whose error
     * text changed yields [HEIGHT_ERROR_MESSAGE], and every other case yields an empty list.
     */
    override fun getChangePayload(oldItem: DorsaToField, newItem: DorsaToField): Any {
        return if (oldItem is DorsaToField.Height && newItem is DorsaToField.Height) {
            mutableListOf<DorsaToPersonalInfoItemChangePayload>().apply {
                if (oldItem.errorMessage != newItem.errorMessage) {
                    add(DorsaToPersonalInfoItemChangePayload.HEIGHT_ERROR_MESSAGE)
                }
            }
        } else {
            emptyList<DorsaToPersonalInfoItemChangePayload>()
        }
    }
}
