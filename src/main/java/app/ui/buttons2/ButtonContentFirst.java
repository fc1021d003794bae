/*
 * Captures every argument for an outlined button at construction and hands the same values over
 * each time the object is invoked as a two-argument function. invoke forwards the fifteen stored
 * fields plus its own two arguments to ButtonComposables.outlinedButton and returns whatever that
 * call returns, so only those two arguments can differ between calls.
 */
package app.ui.buttons2;

import ui.progress.ProgressParam;

import androidx.compose.foundation.interaction.i_2;
import androidx.compose.foundation.layout.u;
import androidx.compose.ui.graphics.X1_2;
import androidx.compose.ui.text.A_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonState;

public final class ButtonContentFirst implements Function2 {
    public final androidx.compose.ui.e_2 modifier;
    public final Function0 onClick;
    public final String text;
    public final Function2 content;
    public final A_2 textStyle;
    public final long background;
    public final long contentColor;
    public final X1_2 shape;
    public final i_2 interactionSource;
    public final u paddingValues;
    public final ProgressParam progressParam;
    public final ButtonState buttonState;
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Argument order matters: outlinedButton takes the modifier first and onClick second, the
     * reverse of ButtonContentSecond, so arguments must be matched by position when this is
     * constructed.
     */
    public ButtonContentFirst(androidx.compose.ui.e_2 modifier, Function0 onClick, String text, Function2 content, A_2 textStyle, long background, long contentColor, X1_2 shape, i_2 interactionSource, u paddingValues, ProgressParam progressParam, ButtonState buttonState, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.content = content;
        this.textStyle = textStyle;
        this.background = background;
        this.contentColor = contentColor;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.paddingValues = paddingValues;
        this.progressParam = progressParam;
        this.buttonState = buttonState;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        // The first argument is cast to androidx.compose.runtime.h_2 and the second to Integer;
        // any other runtime type throws ClassCastException, while null passes both casts.
        return ButtonComposables.outlinedButton(this.modifier, this.onClick, this.text, this.content, this.textStyle, this.background, this.contentColor, this.shape, this.interactionSource, this.paddingValues, this.progressParam, this.buttonState, this.changed, this.changed1, this.defaults, (androidx.compose.runtime.h_2) obj, (Integer) obj1);
    }
}
