// Stand-in for the VK mini-app SDK's thread helpers (com.vk.superapp.core.utils.ThreadUtils), which no
// registry serves: runs a task on the main thread, at once when called there, else posted to its looper.
package com.vk.superapp.core.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun runOnUiThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) task() else mainHandler.post(task)
    }

    fun post(task: () -> Unit) {
        mainHandler.post(task)
    }

    fun postDelayed(task: () -> Unit, delayMs: Long) {
        mainHandler.postDelayed(task, delayMs)
    }

    fun runOnMainThread(task: () -> Unit) = runOnUiThread(task)
}
