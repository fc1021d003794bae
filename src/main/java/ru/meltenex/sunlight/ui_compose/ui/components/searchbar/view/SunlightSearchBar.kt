package ru.meltenex.sunlight.ui_compose.ui.components.searchbar.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import app.resources17.DrawableIds
import ru.meltenex.sunlight.ui_compose.ui.components.searchbar.SearchBarDefaults
import ru.meltenex.sunlight.ui_compose.ui.components.searchbar.models.SearchBarState

/**
 * The kit's search field: the state comes from SearchBarDefaults (a click calls onSearchClick, and the
 * field is then read-only), the trailing icon clears the text or scans a bar code, the keyboard's search
 * key starts the search, and LOADING shows a progress bar (indeterminate without a progress).
 */
@Composable
fun SunlightSearchBar(
    searchText: TextFieldValue,
    placeholderText: String,
    searching: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onStartSearch: () -> Unit,
    onClearSearch: () -> Unit,
    onBarCodeClick: (() -> Unit)?,
    onSearchClick: (() -> Unit)?,
    showKeyboard: Boolean,
    showBarCode: Boolean,
    progress: Float?,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isClicked by with(SearchBarDefaults) { interactionSource.collectIsClickedAsState() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val state = SearchBarDefaults.resolveState(
        isClicked, onSearchClick, isPressed, isFocused, searching, searchText.text.isEmpty()
    )
    val trailingIcon = SearchBarDefaults.buildTrailingIcon(
        state, searchText.text, showBarCode, onClearSearch, onBarCodeClick
    )
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(isClicked) { if (isClicked) onSearchClick?.invoke() }
    LaunchedEffect(showKeyboard) { if (showKeyboard) focusRequester.requestFocus() }
    Column {
        OutlinedTextField(
            value = searchText,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            readOnly = onSearchClick != null,
            placeholder = { Text(placeholderText) },
            leadingIcon = { Icon(painterResource(DrawableIds.ic_24_stroke_search), null) },
            trailingIcon = trailingIcon?.let { icon ->
                {
                    val iconSource = remember { MutableInteractionSource() }
                    val iconPressed by iconSource.collectIsPressedAsState()
                    IconButton(onClick = { icon.onPressed?.invoke() }, interactionSource = iconSource) {
                        Icon(
                            painterResource(icon.iconRes),
                            null,
                            tint = colorResource(icon.pressedIconColorRes?.takeIf { iconPressed } ?: icon.iconColorRes)
                        )
                    }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onStartSearch() }),
            singleLine = true,
            interactionSource = interactionSource,
        )
        if (state == SearchBarState.LOADING) {
            if (progress != null) LinearProgressIndicator({ progress }, Modifier.fillMaxWidth())
            else LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}
