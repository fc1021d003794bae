/*
 * Hosts Compose content in a bottom-sheet dialog fragment. Subclasses supply the sheet state, the
 * type and the content, and onCreateView wraps them in DatingBottomSheet inside a ComposeView. The
 * dialog window is made transparent and undimmed, so the background and scrim the user sees come
 * from the colors passed to the composable. A dismiss request from the sheet is sent back to the
 * fragment's dismiss through a coroutine scope tied to the composition.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.wrapper

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.ui.screens.BaseBottomSheetDialog
import dating.sheet.DatingBottomSheet
import kotlinx.coroutines.launch
import app.resources.ColorResources
import app.resources.StyleResources
import ru.meltenex.sunlight.ui_compose_dating.components.bottomsheet.view.DatingBottomSheetType

abstract class DatingBottomSheetComposeFragment : BaseBottomSheetDialog() {

    /**
     * Called inside remember, so the state survives recompositions and is requested again only
     * when the ComposeView builds a new composition.
     */
    abstract fun getSheetState(): SheetState

    abstract fun getType(): DatingBottomSheetType

    @Composable
    protected abstract fun BottomSheetContent()

    open val transparentColor: Int by lazy {
        resources.getColor(ColorResources.transparent, null)
    }

    open val grayColor: Int by lazy {
        resources.getColor(ColorResources.dating_additional_gray_800, null)
    }

    /**
     * The getter is composable because the Material3 scrim default is read from the theme, so it
     * can only be read during composition.
     */
    open val scrimColor: Int
        @Composable
        get() = BottomSheetDefaults.ScrimColor.toArgb()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built. The custom theme is applied
        // only on API 34 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            setStyle(
                STYLE_NORMAL,
                StyleResources.NorsaTecBottomSheetDialogTheme
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog window itself stays transparent and undimmed
        dialog?.window?.apply {
            setBackgroundDrawable(
                ColorDrawable(resources.getColor(ColorResources.transparent, null))
            )
            // A dim amount of zero keeps the window from darkening the screen on top of the scrim
            // the sheet draws itself.
            setDimAmount(0f)
        }

        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val sheetState = remember { getSheetState() }
                val dispatcher = rememberCoroutineScope()

                val type = getType()
                val contentColor = Color(grayColor)
                val backgroundColor = Color(transparentColor)
                // This local shadows the property; the right-hand side calls the composable
                // getter.
                val scrimColor = Color(scrimColor)

                DatingBottomSheet(
                    onDismissRequest = {
                        dispatcher.launch {
                            dismiss()
                        }
                    },
                    sheetType = type,
                    sheetState = sheetState,
                    containerColor = backgroundColor,
                    contentColor = contentColor,
                    scrimColor = scrimColor,
                    content = {
                        BottomSheetContent()
                    }
                )
            }
        }
    }

    private companion object
}
