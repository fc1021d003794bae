/*
 * Captures the nine arguments of one CustomSwitch call and replays them as a Kotlin two-argument
 * function. The Composer and the Integer passed to invoke are appended after the nine captured
 * values.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes the switch with its captured arguments.
public final class VerifiedUsersSwitcherFunction implements Function2 {
    /**
     * Every field is final and set once in the constructor, so each invoke draws the same state; a
     * new checked value or callback needs a new instance of this class.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final e_2 modifier;
    public final float thumbOffset;
    public final float trackWidth;
    /**
     * The track colors are kept as raw long values and passed through unchanged.
     */
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final int iconRes;
    public final int titleRes;

    public VerifiedUsersSwitcherFunction(
            boolean checked,
            Function1 onCheckedChange,
            e_2 modifier,
            float thumbOffset,
            float trackWidth,
            long checkedTrackColor,
            long uncheckedTrackColor,
            int iconRes,
            int titleRes
    ) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.thumbOffset = thumbOffset;
        this.trackWidth = trackWidth;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The captured values go first, in constructor order, then the Composer and the Integer. A
        // caller passing other types gets a ClassCastException from the casts, and whatever
        // CustomSwitch returns is handed back unchanged.
        return VerifiedUsersSwitcherViewKt.CustomSwitch(
                this.checked,
                this.onCheckedChange,
                this.modifier,
                this.thumbOffset,
                this.trackWidth,
                this.checkedTrackColor,
                this.uncheckedTrackColor,
                this.iconRes,
                this.titleRes,
                (Composer) composer,
                (Integer) changed
        );
    }
}
