/*
 * Enum of three constants whose declaration order gives M ordinal 0 and XS ordinal 2.
 */
package ru.meltenex.sunlight.ui

enum class ComponentSize {
    M,
    S,
    XS
}
