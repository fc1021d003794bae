/*
 * Looks up the addStateChangeCallback and removeStateChangeCallback methods on UseCase by
 * reflection and hands them out as Method objects for invoking on a UseCase instance. Each lookup
 * runs only on its first request through a synchronized lazy delegate, and later calls reuse the
 * cached Method. If the method is missing, NoSuchMethodException surfaces at that first request
 * rather than at class load.
 */
package ru.meltenex.shared.video_recorder.camera.util

import android.annotation.SuppressLint
import androidx.camera.core.UseCase
import java.lang.reflect.Method

internal object UseCaseMethodAccessors {
    @SuppressLint("RestrictedApi")
    private val addStateChangeCallbackMethod =
        lazy {
            UseCase::class.java
                .getDeclaredMethod(
                    "addStateChangeCallback",
                    UseCase.StateChangeCallback::class.java
                ).apply {
                    // Turns off Java access checks on this Method, so invoke works even if the
                    // declared method is not public.
                    isAccessible = true
                }
        }

    @SuppressLint("RestrictedApi")
    private val removeStateChangeCallbackMethod =
        lazy {
            UseCase::class.java
                .getDeclaredMethod(
                    "removeStateChangeCallback",
                    UseCase.StateChangeCallback::class.java
                ).apply {
                    isAccessible = true
                }
        }

    @Suppress("unused")
    @SuppressLint("RestrictedApi")
    fun getAddStateChangeCallbackMethod(): Method = addStateChangeCallbackMethod.value

    @SuppressLint("RestrictedApi")
    fun getRemoveStateChangeCallbackMethod(): Method = removeStateChangeCallbackMethod.value
}
