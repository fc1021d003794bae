/*
 * Callback for DatingSwitchView toggles; as a fun interface, it can be written as a lambda.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.switchs.view

fun interface OnCheckedChangeListener {
    fun onCheckedChanged(
        buttonView: DatingSwitchView,
        isChecked: Boolean
    )
}
