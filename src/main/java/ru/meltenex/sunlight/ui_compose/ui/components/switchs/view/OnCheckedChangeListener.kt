/*
 * Single-method callback that receives the switch view and its new checked value.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.switchs.view

fun interface OnCheckedChangeListener {
    fun onCheckedChanged(buttonView: SunlightSwitchView, isChecked: Boolean)
}
