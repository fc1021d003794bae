/*
 * Holds every argument of a search bar call and replays them later. The constructor stores them in
 * final fields, and invoke forwards all of them, in the same order, to
 * SunlightSearchBarKt.sunlightSearchBarOverload together with its own two arguments. Each invoke
 * therefore draws the same bar with the values captured at construction, so changing text,
 * callbacks or flags means building a new instance. The three trailing int values are passed
 * through untouched.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.searchbar.view;

import androidx.compose.foundation.interaction.i_2;
import androidx.compose.runtime.h_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarContentLambda implements Function2 {
    public final TextFieldValue value;
    public final String placeholder;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onClear;
    public final Function0 onCancel;
    public final Function0 onSearch;
    public final Function0 onFocus;
    public final e_2 modifier;
    public final boolean singleLine;
    public final boolean readOnly;
    /**
     * Boxed, so it may be null here, unlike the primitive alpha in SearchBarOverlayLambda.
     */
    public final Float alpha;
    public final i_2 interactionSource;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public SearchBarContentLambda(TextFieldValue textFieldValue, String placeholder, boolean enabled, Function1 onValueChange, Function0 onClear, Function0 onCancel, Function0 onSearch, Function0 onFocus, e_2 modifier, boolean singleLine, boolean readOnly, Float alpha, i_2 interactionSource, int changed, int changed1, int defaultMask) {
        this.value = textFieldValue;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onClear = onClear;
        this.onCancel = onCancel;
        this.onSearch = onSearch;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.alpha = alpha;
        this.interactionSource = interactionSource;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultMask;
    }

    /**
     * The first argument must be an h_2 and the second an Integer; any other type throws
     * ClassCastException at the cast. The overload's return value is passed back as is.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return SunlightSearchBarKt.sunlightSearchBarOverload(this.value, this.placeholder, this.enabled, this.onValueChange, this.onClear, this.onCancel, this.onSearch, this.onFocus, this.modifier, this.singleLine, this.readOnly, this.alpha, this.interactionSource, this.$changed, this.$changed1, this.$default, (h_2) obj, (Integer) obj2);
    }
}
