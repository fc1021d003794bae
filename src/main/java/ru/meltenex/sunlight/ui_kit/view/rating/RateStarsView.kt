/*
 * Shows five star images from an inflated binding and paints them by a numeric rate: stars whose
 * position is below the rate get the active drawable, and the rest get the inactive one. XML
 * attributes may override the drawables and the end spacing. Init reads them before it applies
 * spacing and paints the current rate. Assigning rate repaints at once through an observable
 * delegate, and a star listener sets rate to the tapped star's count before forwarding it. The
 * error state swaps every star to the error drawable until rate is assigned again.
 */
package ru.meltenex.sunlight.ui_kit.view.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import app.ext.layoutInflater
import ru.meltenex.sunlight.extensions.setMargins

import app.resources17.AppResources
import app.resources17.DrawableIds

import app.ui.binding7.RateSaleStarsBinding

import kotlin.properties.Delegates

open class RateStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class StarRate(val starsCount: Int) {
        NO_STAR(0),
        ONE_STAR(1),
        TWO_STARS(2),
        THREE_STARS(3),
        FOUR_STARS(4),
        FIVE_STARS(5)
    }

    private val binding: RateSaleStarsBinding = RateSaleStarsBinding.inflate(layoutInflater, this)

    @DrawableRes
    private var activeDrawable: Int = DrawableIds.ic_rate_star_active

    @DrawableRes
    private var inactiveDrawable: Int = DrawableIds.ic_rate_star_default

    @DrawableRes
    private var errorDrawable: Int = DrawableIds.ic_fail_star

    private var starsSpace: Int = 0

    /**
     * Order matters: mapOf keeps insertion order, so keys iterate from rate1 to rate5 and the
     * iteration index matches star position in setStarIcon and applyStarSpacing.
     */
    protected val stars: Map<ImageView, StarRate> = mapOf(
        binding.rate1ImageView to StarRate.ONE_STAR,
        binding.rate2ImageView to StarRate.TWO_STARS,
        binding.rate3ImageView to StarRate.THREE_STARS,
        binding.rate4ImageView to StarRate.FOUR_STARS,
        binding.rate5ImageView to StarRate.FIVE_STARS
    )

    /**
     * Every assignment repaints, even one that repeats the same value. Values of 5 or more light
     * all stars, and zero or negatives light none.
     */
    var rate: Int by Delegates.observable(0) { _, _, newValue ->
        setStarIcon(newValue)
    }

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // A view created in code has no attrs, so the defaults declared above stay in effect.
        attrs?.let {
            readAttributes(context, it)
        }

        // Runs after readAttributes so starsSpace holds the XML value rather than 0.
        applyStarSpacing()
        // Needed because the observable delegate does not fire for its initial value; with rate 0
        // all stars start inactive.
        setStarIcon(rate)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val styledAttr =
            context.obtainStyledAttributes(attrs, AppResources.RateStarsView, 0, 0)

        activeDrawable = styledAttr.getResourceId(
            AppResources.RateStarsView_rateActiveDrawable,
            DrawableIds.ic_rate_star_active
        )
        inactiveDrawable = styledAttr.getResourceId(
            AppResources.RateStarsView_rateInactiveDrawable,
            DrawableIds.ic_rate_star_default
        )
        errorDrawable = styledAttr.getResourceId(
            AppResources.RateStarsView_errorDrawable,
            DrawableIds.ic_fail_star
        )
        starsSpace =
            styledAttr.getDimensionPixelSize(
                AppResources.RateStarsView_starsSpace,
                0
            )

        // Must come after the last read, since the TypedArray cannot be used once recycled.
        styledAttr.recycle()
    }

    private fun setStarIcon(rateValue: Int) {
        // Example: rateValue 3 makes indexes 0, 1 and 2 active (3 > 0, 1, 2) and indexes 3 and 4
        // inactive.
        stars.keys.forEachIndexed { index, starImageView ->
            updateStarIcon(starImageView, rateValue > index)
        }
    }

    private fun updateStarIcon(starImageView: ImageView, isActive: Boolean) {
        starImageView.setImageResource(if (isActive) activeDrawable else inactiveDrawable)
    }

    // Every star except the last one gets the end spacing
    private fun applyStarSpacing() {
        stars.keys.take(stars.size - 1)
            .forEach {
                it.setMargins(end = starsSpace)
            }
    }

    private fun setErrorIcon(starImageView: ImageView) {
        starImageView.setImageResource(errorDrawable)
    }

    /**
     * Rate is updated before the listener runs, so the stars are already repainted when the
     * listener is called.
     */
    protected open fun notifyStarSelected(starsCount: StarRate, listener: (StarRate) -> Unit) {
        rate = starsCount.starsCount
        listener.invoke(starsCount)
    }

    /**
     * The error icons stay until rate is assigned, because only setStarIcon overwrites them.
     */
    fun setErrorState() {
        stars.keys.forEach {
            setErrorIcon(it)
        }
    }

    /**
     * Shares setOnClickListener with setStarListener, so whichever of the two is called last wins
     * on each star.
     */
    fun setRateIconClickListener(listener: View.OnClickListener?) {
        stars.keys.forEach {
            it.setOnClickListener(listener)
        }
    }

    /**
     * Each star's click passes its own StarRate from the map, so NO_STAR is never reported from
     * here.
     */
    fun setStarListener(listener: (StarRate) -> Unit) {
        stars.forEach { (starImageView, starsCount) ->
            starImageView.setOnClickListener {
                notifyStarSelected(starsCount, listener)
            }
        }
    }
}
