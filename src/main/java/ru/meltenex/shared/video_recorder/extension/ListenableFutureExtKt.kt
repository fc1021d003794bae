package ru.meltenex.shared.video_recorder.extension

import androidx.concurrent.futures.await as awaitDone
import com.google.common.util.concurrent.ListenableFuture

/** Suspends until the future is done and returns its value (WorkManager queries). */
suspend fun <T> ListenableFuture<T>.await(): T = awaitDone()
