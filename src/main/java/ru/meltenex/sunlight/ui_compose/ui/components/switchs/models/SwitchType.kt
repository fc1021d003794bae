/*
 * Names the two switch types, left and right.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.switchs.models

enum class SwitchType { LEFT, RIGHT }
