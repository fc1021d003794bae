/*
 * The three states a dating button can be in, selected by position.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.buttons.models

enum class DatingButtonState {
    NORMAL,
    DISABLED,
    LOADING;
}
