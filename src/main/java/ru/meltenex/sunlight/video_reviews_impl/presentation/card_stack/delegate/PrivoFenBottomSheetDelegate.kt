/*
 * Declares the bottom-sheet contract for the card stack screen. It covers callbacks for the
 * sheet's open, close, show, collapse, hide and dismiss transitions, a query for its expanded
 * state, and observable state streams. Through CardStackListener, one implementation also receives
 * card stack events.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import androidx.lifecycle.LiveData
import app.mvvm.livedata.SingleEventLiveData
import kotlin.Unit
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.BottomSheetUiState
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.card_stack.CardStackListener

interface PrivoFenBottomSheetDelegate : CardStackListener {

    fun isBottomSheetExpanded(): Boolean

    fun onBottomSheetClosed()

    fun onBottomSheetOpened()

    val bottomSheetState: LiveData<BottomSheetUiState>

    fun onBottomSheetDismissed()

    val bottomSheetUiState: LiveData<BottomSheetUiState>

    /**
     * Carries Unit, so observers learn only that an action happened, not which one.
     */
    val bottomSheetActions: SingleEventLiveData<Unit>

    fun onBottomSheetShown()

    fun onBottomSheetCollapsed()

    fun onBottomSheetHidden()
}
