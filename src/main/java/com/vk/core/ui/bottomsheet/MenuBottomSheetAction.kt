/*
 * Immutable description of one menu sheet entry: id, ordering, optional icon and label resources,
 * colors and display flags, with zero serving as the unset value for resources and colors.
 */
package com.vk.core.ui.bottomsheet

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuBottomSheetAction private constructor(
    val id: Int,
    @DrawableRes val iconResId: Int,
    @StringRes val nameResId: Int,
    val name: String?,
    val ordinal: Int,
    val isHighlighted: Boolean,
    @ColorInt val iconColor: Int,
    @ColorInt val textColor: Int,
    val isShowOnboarding: Boolean,
    val shouldHideActionIcon: Boolean
) {
    /**
     * The public constructor always passes a null name, so entries built through it take their
     * label from nameResId alone.
     */
    constructor(
        id: Int,
        @DrawableRes iconResId: Int = 0,
        @StringRes nameResId: Int = 0,
        ordinal: Int,
        isHighlighted: Boolean = false,
        @ColorInt iconColor: Int = 0,
        @ColorInt textColor: Int = 0,
        isShowOnboarding: Boolean = false,
        shouldHideActionIcon: Boolean = false
    ) : this(
        id,
        iconResId,
        nameResId,
        null,
        ordinal,
        isHighlighted,
        iconColor,
        textColor,
        isShowOnboarding,
        shouldHideActionIcon
    )

    /**
     * Prefers a non-empty literal name, then the string resource, else an empty string; for
     * example, no name with nameResId 0 yields "".
     */
    fun resolveName(context: Context) =
        when {
            !name.isNullOrEmpty() -> name
            nameResId != 0 -> context.getString(nameResId)
            else -> ""
        }
}
