/*
 * Keeps an identity form's item list in step with the label returned by SelectedLabelProvider.
 * updateCustomLabel creates the custom-label FieldItem the first time it runs and reuses it
 * afterwards. It then adds that field at index 2, removes it, or refreshes it, depending on
 * whether the selected label is custom and whether the field is already in the list. It refreshes
 * row 1 every time it runs.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.util.Screen
import com.vk.lists.BlockTypeProvider
import com.vk.lists.SimpleAdapter
import com.vk.lists.decoration.CardDecorationHelper
import identity.IdentityLabel
import app.identity.items.FieldItem
import app.identity.items.IdentityListItem
import app.ids3.StringResources

internal class IdentityFieldAdapter(
    private val protocol: SelectedLabelProvider
) : SimpleAdapter<IdentityListItem, RecyclerView.ViewHolder>(), BlockTypeProvider,
    CardDecorationHelper.SimpleCardProvider {

    private val cardDecorationHelper = CardDecorationHelper(this)
    private var customLabel: FieldItem? = null

    fun updateCustomLabel(context: Context, requestFocus: Boolean) {
        val label = protocol.getSelectedLabel()
        if (customLabel == null) {
            val newItem = FieldItem(
                CUSTOM_LABEL, context.getString(StringResources.vk_identity_label_name),
                IdentityListItem.getTextFieldLayout()
            )
            customLabel = newItem
        }
        label?.let {
            // indexOf gives -1 when the field is not in the list, and that value picks the branch
            // below.
            val customLabelPos = customLabel?.let { indexOf(it) } ?: -1
            when {
                it.isCustom && customLabelPos == -1 -> {
                    customLabel?.also { insertItemAt(2, it) }
                }
                !it.isCustom && customLabelPos != -1 -> {
                    customLabel?.let { removeItem(it) }
                }
                else -> {
                    // This branch runs when the field's presence already matches the label: it is
                    // present for a custom label, or absent for a non-custom one. It reads
                    // list[2], so the list must hold at least three items by now. Row 2 is
                    // refreshed only if it holds the custom field.
                    val item = list[2] as FieldItem
                    if (item.getFieldName() == CUSTOM_LABEL) {
                        notifyItemChanged(2)
                    }
                }
            }
        }
        // Row 1 is refreshed even when no label is selected, in which case none of the branches
        // above run.
        notifyItemChanged(1)
    }

    interface SelectedLabelProvider {
        fun getSelectedLabel(): IdentityLabel?
    }

    companion object {

        /**
         * Field name given to the custom field and matched through getFieldName to find it at
         * index 2.
         */
        private const val CUSTOM_LABEL = "custom_label"

        private val smallSpacing = Screen.dp(6)
        private val largeSpacing = Screen.dp(14)

    }

}
