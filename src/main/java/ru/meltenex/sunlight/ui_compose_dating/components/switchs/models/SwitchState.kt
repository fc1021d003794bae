/*
 * Lists the switch modes; declared order matters because DatingSwitchView picks a mode by ordinal
 * index.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.switchs.models

enum class SwitchState {
    ENABLED, DISABLED,
}
