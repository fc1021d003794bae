/*
 * A CardView that forwards the drag updates it receives through its override of a to one optional
 * CardDragListener, and drops any update whose direction is null. One mutable field holds the
 * listener, so only the most recently set listener gets progress.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.cardstack.CardDragListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.a_2

/**
 * Описывает возможности карточки поддерживать интерактивное перемещением (drag)
 */
open class CardDraggableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), a_2 {

    private var draggingListener: CardDragListener? = null

    /** Движение карточки */
    override fun a(
        direction: Direction?,
        ratio: Float,
        dx: Int,
        dy: Int
    ) {
        // Nothing is sent when no listener is set or when direction is null. ratio, dx and dy are
        // passed on unchanged.
        direction?.let { draggingListener?.onSwipeProgress(it, ratio, dx, dy) }
    }

    fun removeOnDraggingListener() {
        draggingListener = null
    }

    fun setOnDraggingListener(listener: CardDragListener) {
        draggingListener = listener
    }
}
