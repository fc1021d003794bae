/*
 * Provides the drag handles drawn at the top of dating bottom sheets, picked by DragHandleByType
 * from the sheet type. Each handle is a Box whose padding comes before its size in the modifier
 * chain, so the gray background fills only the bar and not the space around it.
 */
package dating.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.resources.ColorResources
import ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.view.DatingBottomSheetType

object DatingBottomSheetDefaults {
    /**
     * Rounds only the two top corners by 20dp; the bottom corners stay square.
     */
    val dragHandleShape: RoundedCornerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    
    @Composable
    fun StandardDragHandle() {
        // Takes 40 + 6 + 8 = 54dp of height in total, with a 49 by 6dp bar in the middle.
        Box(
            modifier = Modifier
                .padding(top = 40.dp, bottom = 8.dp)
                .width(49.dp)
                .height(6.dp)
                .background(
                    color = colorResource(ColorResources.dating_additional_gray_500_alpha_60),
                    RoundedCornerShape(3.dp)
                )
        )
    }
    
    @Composable
    fun FullScreenDraggableDragHandle() {
        // A smaller 32 by 4dp bar, giving 40 + 4 + 8 = 52dp of height in total.
        Box(
            modifier = Modifier
                .padding(top = 40.dp, bottom = 8.dp)
                .width(32.dp)
                .height(4.dp)
                .background(
                    colorResource(ColorResources.dating_additional_gray_500_alpha_60),
                    RoundedCornerShape(3.dp)
                )
        )
    }
    
    
    @Composable
    fun FullScreenSimpleDragHandle() {
        // Has no size or background, so nothing is drawn; it only reserves 40dp of space at the
        // top.
        Box(
            modifier = Modifier
                .padding(top = 40.dp)
        )
    }
    
    @Composable
    fun DragHandleByType(
        type: DatingBottomSheetType
    ) {
        when (type) {
            // Standard and expandable sheets share the same handle.
            DatingBottomSheetType.STANDARD,
            DatingBottomSheetType.EXPANDABLE -> StandardDragHandle()
            
            DatingBottomSheetType.FULL_SCREEN_SIMPLE -> FullScreenSimpleDragHandle()
            DatingBottomSheetType.FULL_SCREEN_DRAGGABLE -> FullScreenDraggableDragHandle()
        }
    }
}
