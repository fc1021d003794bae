package ru.meltenex.sunlight.extensions

import android.view.Window
import android.view.WindowManager

/** The window shrinks its content to make room for the soft keyboard. */
fun Window.setAdjustResize() {
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
