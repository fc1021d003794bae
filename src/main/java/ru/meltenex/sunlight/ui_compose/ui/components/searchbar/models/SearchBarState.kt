/*
 * Enumerates six named states for the search bar component.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.searchbar.models

enum class SearchBarState {
    NORMAL,
    PRESSED,
    FOCUSED,
    TYPING,
    FILLED,
    LOADING
}
