/*
 * Bottom sheet contract: open, close or dismiss it, and observe its state through LiveData.
 */
package dalsario

import androidx.lifecycle.LiveData
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.model.BottomSheetUiState

interface MatchBottomSheet {

    fun open()
    fun close()
    fun dismiss()

    fun getState(): LiveData<BottomSheetUiState>
}
