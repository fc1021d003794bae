/*
 * Gives each star of the rating view a state list animator inflated from one animator resource, so
 * the stars animate when their view state changes.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.view

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import app.res.animator.AnimatorIds
import ru.meltenex.sunlight.ui_kit.view.rating.RateStarsView

/**
 * Представление оценки в виде звезд, добавляет звездам анимацию состояний
 */
class AnimatedRateStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RateStarsView(context, attrs, defStyleAttr) {

    init {
        // Loads a separate animator for every key of stars rather than sharing one instance,
        // because a state list animator is attached to a single view.
        stars.keys.forEach { view ->
            view.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                context,
                AnimatorIds.animator_app_rating_star
            )
        }
    }
}
