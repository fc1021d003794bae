/*
 * Lists on which side of the label a text button's icon appears.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models

enum class TextButtonIconPosition { START, END }
