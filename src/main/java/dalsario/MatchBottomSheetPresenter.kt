/*
 * Holds bottom sheet state in LiveData and moves it between DISMISSED, OPEN and CLOSE. open acts
 * only from DISMISSED, close acts only when not DISMISSED, and dismiss always resets. The
 * coroutine scope runs on the provider's dispatcher.
 */
package dalsario

import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.model.BottomSheetUiState

class MatchBottomSheetPresenter(
    dispatchersProvider: DispatchersProvider
) : MatchBottomSheet, CoroutineScope {

    private val context: CoroutineContext = dispatchersProvider.dispatcher()
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Starts dismissed, so the first open() call takes effect.
     */
    private val stateLiveData = MutableLiveData(BottomSheetUiState.DISMISSED)

    override fun getState(): MutableLiveData<BottomSheetUiState> = stateLiveData

    override fun dismiss() {
        getState().value = BottomSheetUiState.DISMISSED
    }

    override fun open() {
        if (getState().value == BottomSheetUiState.DISMISSED) {
            getState().value = BottomSheetUiState.OPEN
        }
    }

    override fun close() {
        // close never brings back a dismissed sheet; it only moves a shown sheet to CLOSE.
        if (getState().value != BottomSheetUiState.DISMISSED) {
            getState().value = BottomSheetUiState.CLOSE
        }
    }
}
