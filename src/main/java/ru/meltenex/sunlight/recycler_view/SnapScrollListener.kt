/*
 * Reports the adapter position of the view a SnapHelper would snap to, but only when it differs
 * from the last reported one. Behavior picks the trigger: every scroll step, or only when
 * scrolling comes to rest. Both triggers lead to dispatchSnapPosition, which finds the snap view,
 * compares its position with lastSnapPosition and then notifies the listener.
 */
package ru.meltenex.sunlight.recycler_view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.callback2.PositionListener

/**
 * Callbacks if snapHelper position has changed
 * Note: works with [SnapHelper] only
 *
 * @see [SnapHelper]
 */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    private val onSnapPositionChangeListener: PositionListener,
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so a first lookup that also finds no snap view sends no callback,
     * while the first real position always does.
     */
    private var lastSnapPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state triggers a check here, so dragging and settling states are ignored
        // in this mode.
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchSnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            dispatchSnapPosition(recyclerView)
        }
    }

    /**
     * @return [RecyclerView.NO_POSITION] if snap position not found, _position_ otherwise
     */
    private fun findSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager
        // This is null when there is no layout manager or no snap view, for example in an empty
        // list, and both cases become NO_POSITION.
        val snapViewPosition = snapHelper.findSnapView(recyclerView.layoutManager)?.let { snapView: View ->
            layoutManager?.getPosition(snapView)
        }

        return snapViewPosition ?: RecyclerView.NO_POSITION
    }

    private fun dispatchSnapPosition(recyclerView: RecyclerView) {
        val snapPosition = findSnapPosition(snapHelper, recyclerView)

        // Many onScrolled calls while item 3 stays snapped give one callback; moving to item 4
        // gives another, with 4.
        if (lastSnapPosition != snapPosition) {
            // NO_POSITION is turned into null, so the listener gets null when no snap view is
            // found.
            onSnapPositionChangeListener.onPositionSelected(
                snapPosition.takeIf { it != RecyclerView.NO_POSITION }
            )
            lastSnapPosition = snapPosition
        }
    }

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }
}
