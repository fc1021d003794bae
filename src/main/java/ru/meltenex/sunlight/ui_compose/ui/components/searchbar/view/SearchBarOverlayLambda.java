/*
 * Captures the arguments of a search bar field call, including a FocusRequester, a SearchBarState
 * and keyboard options, and replays them on demand. invoke passes every stored field, in
 * constructor order, plus its own two arguments to SunlightSearchBarKt.searchBarOverload and
 * returns that call's result. All fields are final and set once, so repeated invokes reuse the
 * same focus requester and state objects rather than creating new ones, and changing any input
 * means building a new instance. The three int values at the end are forwarded without change.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.searchbar.view;

import androidx.compose.foundation.interaction.i_2;
import androidx.compose.runtime.h_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.V_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.meltenex.sunlight.ui_compose.ui.components.searchbar.models.SearchBarState;
import app.video.trailingicon.TrailingIconData;

public final class SearchBarOverlayLambda implements Function2 {
    public final TextFieldValue value;
    public final String placeholder;
    public final boolean enabled;
    /**
     * Primitive float, so unlike the boxed alpha in SearchBarContentLambda it can't be null.
     */
    public final float alpha;
    public final Function1 onValueChange;
    public final Function0 onSearch;
    public final Function0 onClear;
    public final int iconResId;
    public final TrailingIconData style;
    public final i_2 interactionSource;
    public final FocusRequester focusRequester;
    public final SearchBarState state;
    public final e_2 modifier;
    public final V_2 keyboardOptions;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public SearchBarOverlayLambda(TextFieldValue textFieldValue, String placeholder, boolean enabled, float alpha, Function1 onValueChange, Function0 onSearch, Function0 onClear, int iconResId, TrailingIconData style, i_2 interactionSource, FocusRequester focusRequester, SearchBarState searchBarState, e_2 modifier, V_2 keyboardOptions, int changed, int changed1, int defaultMask) {
        this.value = textFieldValue;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.alpha = alpha;
        this.onValueChange = onValueChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.iconResId = iconResId;
        this.style = style;
        this.interactionSource = interactionSource;
        this.focusRequester = focusRequester;
        this.state = searchBarState;
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultMask;
    }

    /**
     * Casts the first argument to h_2 and the second to Integer; a mismatch fails with
     * ClassCastException before searchBarOverload runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SunlightSearchBarKt.searchBarOverload(this.value, this.placeholder, this.enabled, this.alpha, this.onValueChange, this.onSearch, this.onClear, this.iconResId, this.style, this.interactionSource, this.focusRequester, this.state, this.modifier, this.keyboardOptions, this.$changed, this.$changed1, this.$default, (h_2) obj, (Integer) obj2);
    }
}
