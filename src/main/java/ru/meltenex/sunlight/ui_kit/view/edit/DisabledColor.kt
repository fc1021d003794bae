package ru.meltenex.sunlight.ui_kit.view.edit

import app.resources17.ColorRes

/**
 * The text and stroke colour of a disabled field.
 */
internal object DisabledColor {
    fun resId(): Int = ColorRes.gray_400
}
