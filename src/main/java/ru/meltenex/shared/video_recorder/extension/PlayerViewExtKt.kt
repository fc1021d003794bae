/*
 * Forwards the lifecycle's ON_PAUSE and ON_RESUME events to the PlayerView's onPause and onResume.
 */
package ru.meltenex.shared.video_recorder.extension

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources16.SdkVersionChecker
import com.google.android.exoplayer2.ui.PlayerView

fun PlayerView.setPlayWhenVisible(lifecycle: Lifecycle) {
    // Below API level M (23), no observer is added, so the view never receives these calls from
    // here.
    if (!SdkVersionChecker.isApiLevelAtLeast(Build.VERSION_CODES.M)) return
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() = this@setPlayWhenVisible.onPause()

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() = this@setPlayWhenVisible.onResume()
    })
}
