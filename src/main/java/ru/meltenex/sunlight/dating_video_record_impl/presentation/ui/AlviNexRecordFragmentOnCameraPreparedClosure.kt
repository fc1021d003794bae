/*
 * Waits the absolute value of delta plus 500 ms, so a delta of -200 gives 700 ms. If the fragment
 * still has a view, it then shows or hides the progress layout from isLoading.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import android.view.View

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Показывает индикатор загрузки после задержки, если view ещё существует
 */
internal class AlviNexRecordFragmentOnCameraPreparedClosure(
    private val delta: Long,
    private val fragment: AlviNexRecordFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(abs(delta) + 500L)
        // Skips binding access once the view is gone.
        if (fragment.view != null) {
            val layoutProgress = fragment.binding.layoutProgress
            layoutProgress.visibility =
                if (fragment.isLoading) View.VISIBLE else View.GONE
        }
    }
}
