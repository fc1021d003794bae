/*
 * Keeps a coroutine dispatcher and an event storage as private properties and declares nothing
 * else.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event

import kotlinx.coroutines.CoroutineDispatcher
import analytics.storage.AnalyticsEventStorage

internal class CleanStaleEventsInteractor(
    private val dispatcher: CoroutineDispatcher,
    private val repository: AnalyticsEventStorage
)
