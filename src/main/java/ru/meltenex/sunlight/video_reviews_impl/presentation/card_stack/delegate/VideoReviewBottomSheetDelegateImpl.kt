/*
 * Tracks two bottom-sheet states as LiveData and reacts to sheet callbacks. sheetState is exposed
 * as bottomSheetState. It opens from onBottomSheetHidden only for an authorized session; otherwise
 * an auth-dialog action for comments is emitted into the shared effect flow instead. commentsState
 * is exposed as bottomSheetUiState, opens from onBottomSheetDismissed and backs
 * isBottomSheetExpanded. A move to CLOSE applies only to a state that is not DISMISSED, so a
 * dismissed state stays dismissed until a callback opens it.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.BottomSheetUiState
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.dialog.AuthDialogData
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewAction
import kotlin.coroutines.CoroutineContext

class VideoReviewBottomSheetDelegateImpl(
    private val sessionInfoProvider: SessionInfoProvider,
    dispatchersProvider: DispatchersProvider,
    private val mutableVideoReviewEffectFlow: MutableSharedFlow<VideoReviewAction>
) : PrivoFenBottomSheetDelegate, CoroutineScope {
    /**
     * Coroutines launched here, such as the auth-dialog emit, run on the main dispatcher.
     */
    override val coroutineContext: CoroutineContext = dispatchersProvider.main()

    /**
     * There are two independent states: sheetState is read as bottomSheetState, and
     * commentsState as bottomSheetUiState. Both start as DISMISSED.
     */
    private val sheetState = MutableLiveData(BottomSheetUiState.DISMISSED)

    private val commentsState = MutableLiveData(BottomSheetUiState.DISMISSED)

    private val dismissEvents = SingleEventLiveData<Unit>()

    /**
     * Resets the comments state unconditionally, unlike the guarded transitions in the other
     * callbacks.
     */
    override fun onBottomSheetOpened() {
        commentsState.value = BottomSheetUiState.DISMISSED
    }

    override fun onBottomSheetClosed() {
        sheetState.apply {
            // Example: OPEN becomes CLOSE while DISMISSED stays DISMISSED, and the same rule
            // applies to commentsState below.
            if (value != BottomSheetUiState.DISMISSED) value = BottomSheetUiState.CLOSE
        }
        commentsState.apply {
            if (value != BottomSheetUiState.DISMISSED) value = BottomSheetUiState.CLOSE
        }
    }

    override fun onBottomSheetDismissed() {
        commentsState.apply {
            if (value == BottomSheetUiState.DISMISSED) {
                value = BottomSheetUiState.OPEN
            }
        }
    }

    override fun onBottomSheetShown() {
        commentsState.apply {
            if (value != BottomSheetUiState.DISMISSED) {
                value = BottomSheetUiState.CLOSE
            }
        }
    }

    override fun onBottomSheetHidden() {
        if (!sessionInfoProvider.isAuthorized()) {
            // The emit runs in a coroutine because MutableSharedFlow.emit suspends, and the early
            // return leaves sheetState unchanged.
            launch { mutableVideoReviewEffectFlow.emit(VideoReviewAction.HandleOpenAuthDialog(AuthDialogData.COMMENT)) }
            return
        }

        sheetState.apply {
            if (value == BottomSheetUiState.DISMISSED) {
                value = BottomSheetUiState.OPEN
            }
        }
    }

    override fun onBottomSheetCollapsed() {
        // Fires the one-shot dismiss event before resetting sheetState to DISMISSED, which lets a
        // later onBottomSheetHidden open it again.
        bottomSheetActions.setValue(Unit)

        sheetState.value = BottomSheetUiState.DISMISSED
    }

    override val bottomSheetState: MutableLiveData<BottomSheetUiState>
        get() = sheetState

    override val bottomSheetUiState: MutableLiveData<BottomSheetUiState>
        get() = commentsState

    override val bottomSheetActions: SingleEventLiveData<Unit>
        get() = dismissEvents

    override fun isBottomSheetExpanded(): Boolean {
        return bottomSheetUiState.value == BottomSheetUiState.OPEN
    }
}
