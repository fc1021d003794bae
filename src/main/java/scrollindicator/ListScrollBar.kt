/*
 * Adds a vertical scrollbar to a lazy list. The composable turns dp sizes into pixels, reads a
 * colour resource and animates opacity from the scroll state. After the list content is drawn,
 * drawScrollbar places a rounded thumb whose height and position follow the visible items.
 */
package scrollindicator

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import datingui.ColorResources

@Composable
internal fun Modifier.verticalScrollbar(
    state: LazyListState,
    horizontalOffset: Float = 4.dp.value,
    cornerRadius: Float = 4.dp.value,
    endPadding: Float = 0.dp.value,
    topPadding : Float = 8.dp.value,
    minThumbHeight: Float = 60.dp.value,
    bottomPadding : Float = 46.dp.value
): Modifier {

    // The target is 1 while scrolling and 0 otherwise, and the duration follows the current state,
    // so the thumb fades in over 150 ms and fades out over 500 ms.
    val alpha by animateFloatAsState(
        targetValue = if (state.isScrollInProgress) 1f else 0f,
        animationSpec = tween(durationMillis = if (state.isScrollInProgress) 150 else 500),
        label = "scrollbar_alpha"
    )

    // The parameters hold bare dp numbers (4.dp.value is 4f), so each is wrapped back into dp here
    // and converted to pixels for the current density.
    val cornerRadius = LocalDensity.current.run { cornerRadius.dp.toPx() }
    val endPadding = LocalDensity.current.run { endPadding.dp.toPx() }
    val topPadding = LocalDensity.current.run { topPadding.dp.toPx() }
    val horizontalOffset = LocalDensity.current.run { horizontalOffset.dp.toPx() }
    val minThumbHeight = LocalDensity.current.run { minThumbHeight.dp.toPx() }
    val bottomPadding = LocalDensity.current.run { bottomPadding.dp.toPx() }
    val color = colorResource(ColorResources.dating_additional_gray_600)

    return drawWithContent {
        // The list is drawn first so that the thumb sits on top of it.
        drawContent()
        drawScrollbar(
            state = state,
            topPaddingPx = topPadding,
            minThumbHeightPx = minThumbHeight,
            bottomPaddingPx = bottomPadding,
            color = color,
            horizontalOffsetPx = horizontalOffset,
            endPaddingPx = endPadding,
            cornerRadiusPx = cornerRadius,
            alpha = alpha,
        )

    }
}

private fun ContentDrawScope.drawScrollbar(
    state: LazyListState,
    topPaddingPx: Float,
    minThumbHeightPx: Float,
    bottomPaddingPx: Float,
    color: Color,
    horizontalOffsetPx: Float,
    endPaddingPx: Float,
    cornerRadiusPx: Float,
    alpha: Float
) {

    val totalItemsCount = state.layoutInfo.totalItemsCount
    val layoutInfo = state.layoutInfo.visibleItemsInfo


    //не рисуем, если список пуст
    if (totalItemsCount <= 0 || layoutInfo.isEmpty()) return

    val firstVisibleItem = layoutInfo.first()


    val sizePerItem = size.height / totalItemsCount

    // Thumb height is the visible share of the list, raised to the minimum: 5 of 50 items on a
    // 1000 px list give 100 px.
    val indicatorHeight = (layoutInfo.size / totalItemsCount.toFloat() * size.height).coerceAtLeast(minThumbHeightPx)

    // The offset follows the first visible index: with 50 items on 1000 px, each item spans 20 px,
    // so index 20 places the thumb at topPadding + 400.
    val indicatorOffset = topPaddingPx + (sizePerItem * firstVisibleItem.index)

    if (state.isScrollInProgress || alpha>0) {

        // The offset is capped so the thumb's bottom edge stays at least bottomPadding above the
        // bottom of the list.
        val indicatorOffsetLast = indicatorOffset.coerceAtMost(size.height - indicatorHeight - bottomPaddingPx)

        // horizontalOffsetPx serves as the thumb width, and the thumb's right edge sits endPadding
        // in from the right edge.
        drawRoundRect(
            color = color,
            topLeft = Offset(
                x = size.width - horizontalOffsetPx - endPaddingPx,
                y = indicatorOffsetLast
            ), // Смещение к правому краю
            size = Size(horizontalOffsetPx, indicatorHeight),
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
            alpha = alpha
        )



    }



}
