/*
 * Which side the label sits on; the constant order is the integer read from scv_type.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models

enum class CheckboxType {
    LEFT, RIGHT
}
