/*
 * Hosts the Compose AvailableReceivingOptionsBlock inside a classic View, so XML layouts can use
 * it. All three properties are Compose state, so setting any of them from code recomposes
 * Component with the new values.
 */
package ru.meltenex.sunlight.ui_kit.view.outletmap.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import outlet.AvailableReceivingOptionsBlock
import uimodel.AvailableReceivingOptionsUiModel

class AvailableReceivingOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * While this is null, Component draws nothing; set it to show the block.
     */
    var availableReceivingOptionsUiModel by mutableStateOf<AvailableReceivingOptionsUiModel?>(null)
    /**
     * This is passed to the block as itemSpacing and stays 8 unless changed.
     */
    var spaceBetweenOptionsDp by mutableIntStateOf(8)
    var isCollapsible by mutableStateOf(false)

    @Composable
    override fun Component() {
        availableReceivingOptionsUiModel?.let {
            AvailableReceivingOptionsBlock(
                availableReceivingOptionsUiModel = it,
                isExpandable = isCollapsible,
                itemSpacing = spaceBetweenOptionsDp,
            )
        }
    }
}
