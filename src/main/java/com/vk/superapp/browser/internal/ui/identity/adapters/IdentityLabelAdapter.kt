/*
 * Lists the given labels and then an "other" row. When showCustomLabel is on and selectedLabel has
 * a non-blank name, one more row for that label goes at index labels.size, which moves "other" one
 * place down. A tap on a label row passes that label to selectLabel. A tap on any row at or after
 * labels.size passes a new IdentityLabel(0, "") instead.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.setOnClick
import com.vk.superapp.browser.internal.ui.identity.views.CheckedTextView
import identity.IdentityLabel
import app.ids3.DrawableIds
import resources.HeaderColors
import app.ids3.StringResources
import resources.TextColors
import ui.theme.ThemeUtils

internal class IdentityLabelAdapter(
    private val labels: List<IdentityLabel>,
    private val selectLabel: (IdentityLabel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedLabel: IdentityLabel? = null
    private var showCustomLabel: Boolean = false

    inner class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClick {
                // For example, with 3 labels and the custom row shown, taps on position 3 (custom)
                // and position 4 (other) both end up here.
                if (adapterPosition >= labels.size) {
                    selectLabel(IdentityLabel(0, ""))
                } else {
                    selectLabel(labels[adapterPosition])
                }
            }
        }

        /**
         * Both bind methods set the text colour and the background, so a recycled holder does not
         * keep the style from the row it showed before.
         */
        fun bindOther() {
            (itemView as CheckedTextView).apply {
                setText(StringResources.vk_identity_other)
                setBackgroundColor(Color.TRANSPARENT)
                setTextColor(
                    ContextCompat.getColor(
                        context, HeaderColors.vk_header_blue
                    )
                )
            }
        }

        fun bindLabel(label: IdentityLabel) {
            (itemView as CheckedTextView).apply {
                // The row is checked when the label equals selectedLabel under IdentityLabel's
                // equality.
                setText(label.name, label == selectedLabel)
                with(ThemeUtils) { setTextColorFromTheme(TextColors.vk_text_primary) }
                setBackgroundResource(DrawableIds.vk_bottom_divider_bg)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
        return LabelHolder(CheckedTextView(parent.context))
    }

    // One extra row for "other", plus one for a non-blank custom label when shown
    override fun getItemCount(): Int {
        // For example, 3 labels give 4 rows, or 5 when the custom row is shown.
        var size = labels.size + 1
        if (showCustomLabel && selectedLabel?.name?.isNotBlank() == true) size += 1
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is LabelHolder) return

        // This check has to run before the when below, because position labels.size would
        // otherwise be bound as the "other" row.
        if (showCustomLabel && selectedLabel?.name?.isNotBlank() == true && position == labels.size) {
            holder.bindLabel(selectedLabel!!)
            return
        }

        when {
            position >= labels.size -> holder.bindOther()
            labels.size > position -> holder.bindLabel(labels[position])
        }
    }

}
