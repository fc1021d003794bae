package ru.meltenex.analytic.base

/**
 * The screen that analytics events are reported from; UNDEFINED until a screen is known.
 */
enum class SunlightAnalyticScreen {
    UNDEFINED,
}
