/*
 * Renders a list of outlet services as chips in a Material ChipGroup. Every setItems call removes
 * the old chips and rebuilds them, and the group is hidden when the list is empty.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget

import android.content.Context
import android.util.AttributeSet
import app.ext.layoutInflater
import com.google.android.material.chip.ChipGroup
import app.ui.binding7.OutletServiceChipBinding
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import uimodel.OutletAvailableServiceUiModel

class AvailableServicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * For example, three services where one has no navigationData give three chips. That chip is
     * disabled and has no click handler, while each of the other two passes its own navigationData
     * to onClickListener.
     */
    fun setItems(items: List<OutletAvailableServiceUiModel>, onClickListener: (ViewData) -> Unit) {
        if (childCount > 0) {
            removeAllViews()
        }
        visibility = when (items.isNotEmpty()) {
            true -> VISIBLE
            else -> GONE
        }

        if (visibility == GONE) return

        items.forEach { serviceUiModel ->
            val binding = OutletServiceChipBinding.inflate(layoutInflater, this, true)
            binding.root.apply {
                text = serviceUiModel.name
                isEnabled = serviceUiModel.navigationData !== null

                serviceUiModel.navigationData?.let { navigationData ->
                    setOnClickListener {
                        onClickListener.invoke(navigationData)
                    }
                }
            }
        }
    }
}
