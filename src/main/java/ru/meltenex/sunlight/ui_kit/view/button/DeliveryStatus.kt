/*
 * The visual states that DeliveryButton.setStatus maps to a text colour and background.
 */
package ru.meltenex.sunlight.ui_kit.view.button

enum class DeliveryStatus {
    PRIMARY,
    DEFAULT,
    DISABLE,
    INVALID,
    DELETE;
}
