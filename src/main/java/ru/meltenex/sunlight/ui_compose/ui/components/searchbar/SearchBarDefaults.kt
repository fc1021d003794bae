/*
 * Helpers that derive a search bar's display state and trailing icon from its input flags.
 * collectIsClickedAsState turns press events into a brief click signal. resolveState maps that
 * signal, together with the focus, press, search and emptiness flags, to a single SearchBarState,
 * and buildTrailingIcon picks the icon for that state. Both mapping functions return the first
 * matching branch, so the order of their conditions decides the result.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.searchbar

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import app.resources17.ColorRes
import app.resources17.DrawableIds
import ru.meltenex.sunlight.ui_compose.ui.components.searchbar.models.SearchBarState
import app.video.trailingicon.TrailingIconData

/**
 * Объект, содержащий статические методы и вспомогательные функции для SearchBar.
 * Предоставляет утилиты для работы с состоянием компонента, обработкой событий и
 * формированием конфигурации элементов
 */
internal object SearchBarDefaults {
    /**
     * Отслеживает состояние нажатия для источника взаимодействия.
     *
     * @receiver Источник событий взаимодействия
     * @return Состояние, которое принимает значение true, если элемент был нажат
     */
    @SuppressLint("ComposableNaming")
    @Composable
    fun InteractionSource.collectIsClickedAsState(): State<Boolean> {
        // Remembered across recompositions so the returned State object stays the same while the
        // collector updates it.
        val isClicked = remember { mutableStateOf(false) }
        val interactionSource = this

        LaunchedEffect(key1 = interactionSource) {
            // Tracks whether a press is in progress. It is local to this coroutine and starts
            // again as false when the effect restarts for a new source.
            var currentState = false

            // A Release counts as a click only if it follows a Press with no Cancel in between.
            // After any interaction the flag drops back to false, so a true value lasts for only
            // one short pulse.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        currentState = true
                    }

                    is PressInteraction.Release -> {
                        if (currentState) {
                            isClicked.value = true
                        }
                        currentState = false
                    }

                    is PressInteraction.Cancel -> {
                        currentState = false
                    }
                }

                // Сброс состояния с небольшой задержкой
                delay(10)
                isClicked.value = false
            }
        }

        return isClicked
    }

    /**
     * Example: a focused bar with text and no click gives TYPING. An empty, unfocused, unpressed
     * bar that is searching matches no earlier branch and ends in NORMAL. A click counts only when
     * onSearchClick is set.
     */
    fun resolveState(
        isClicked: Boolean,
        onSearchClick: (() -> Unit)?,
        isPressed: Boolean,
        isFocused: Boolean,
        isSearching: Boolean,
        isEmpty: Boolean,
    ): SearchBarState = when {
        isClicked && onSearchClick != null -> SearchBarState.PRESSED
        isEmpty && !isFocused && !isSearching && !isPressed -> SearchBarState.NORMAL
        isPressed && !isFocused -> SearchBarState.PRESSED
        isFocused && !isEmpty -> SearchBarState.TYPING
        isFocused -> SearchBarState.FOCUSED
        !isEmpty && !isSearching -> SearchBarState.FILLED
        !isEmpty && isSearching -> SearchBarState.LOADING
        else -> SearchBarState.NORMAL
    }

    fun buildTrailingIcon(
        state: SearchBarState,
        searchText: String,
        isShowBarCode: Boolean,
        onClearSearch: () -> Unit,
        onBarCodeClick: (() -> Unit)?,
    ): TrailingIconData? = when {
        // Для обоих состояний (TYPING и FILLED) используем иконку очистки
        state in listOf(SearchBarState.TYPING, SearchBarState.FILLED) ->
            TrailingIconData(
                iconRes = DrawableIds.ic_24_filled_cancel,
                iconColorRes = ColorRes.addition_gray_500,
                pressedIconColorRes = ColorRes.addition_gray_600,
            ).apply {
                onPressed = onClearSearch
            }

        // Для PRESSED состояния с непустым текстом - иконка очистки
        state == SearchBarState.PRESSED && searchText.isNotEmpty() ->
            TrailingIconData(
                iconRes = DrawableIds.ic_24_filled_cancel,
                iconColorRes = ColorRes.addition_gray_500,
                pressedIconColorRes = ColorRes.addition_gray_600,
            ).apply {
                onPressed = onClearSearch
            }

        // Reached for LOADING, NORMAL and PRESSED with empty text, since FOCUSED never shows the
        // barcode. The onPressed value set here may be null.
        state != SearchBarState.FOCUSED && isShowBarCode ->
            TrailingIconData(
                iconRes = DrawableIds.ic_24_stroke_barcode,
                iconColorRes = ColorRes.addition_gray_900,
            ).apply {
                onPressed = onBarCodeClick
            }

        // В остальных случаях иконка не нужна
        else -> null
    }
}
