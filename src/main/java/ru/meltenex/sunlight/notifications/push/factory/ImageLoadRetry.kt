/*
 * Decides, for each failed image load, whether to wait and retry or to give up. The counter comes
 * from the caller and persists across calls, so attempts add up for as long as the caller reuses
 * the same counter.
 */
package ru.meltenex.sunlight.notifications.push.factory

import android.util.Log
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

// Retries with exponential backoff (capped at 30 seconds) and gives up after the second retry
internal class ImageLoadRetry(private val attempts: AtomicInteger) : (Throwable) -> Flowable<out Any> {

    override fun invoke(p1: Throwable): Flowable<out Any> {
        // Traced through the code: count 1 waits 2 s and count 2 waits 4 s. Count 3 rethrows the
        // error. A delayed emission tells retryWhen to resubscribe, and the error ends the chain.
        val count = attempts.incrementAndGet()
        var daysToSleep = 2.0.pow(count).toLong()
        if (daysToSleep > 30) {
            daysToSleep = 30
        }
        return if (count <= 2) {
            Log.d(
                "PushNotificationFactory",
                "Image load retry($count) with sleep $daysToSleep seconds"
            )
            Flowable.just(Any()).delay(daysToSleep, TimeUnit.SECONDS)
        } else {
            Log.d("PushNotificationFactory", "Retry too much ($count). Give up.")
            Flowable.error(p1)
        }
    }
}
