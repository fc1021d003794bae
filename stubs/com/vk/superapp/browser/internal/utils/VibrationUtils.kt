// Stand-in (stubs/): the VK mini-app library's vibration helper (no file holds it): plays the pattern on the phone's
// vibrator; false where the phone has none.
package com.vk.superapp.browser.internal.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationUtils {
    enum class VibrationPattern(vararg val timings: Long) {
        Light(0, 10), Medium(0, 20), Heavy(0, 40), Selection(0, 10),
        Success(0, 20, 60, 20), Warning(0, 30, 60, 30), Error(0, 40, 60, 40, 60, 40)
    }

    fun vibrate(context: Context, pattern: VibrationPattern, disableFallback: Boolean): Boolean {
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (vibrator?.hasVibrator() != true) return false
        vibrator.vibrate(VibrationEffect.createWaveform(pattern.timings, -1))
        return true
    }
}
