/*
 * Suspending storage contract for tracked events: read them all, delete by id or by a staleness
 * time, and save or insert map-shaped events.
 */
package analytics.storage

import app.analytics.model.TrackedEvent

interface AnalyticsEventStorage {
    suspend fun getAllEvents(): List<TrackedEvent>
    suspend fun deleteEvent(id: Long)
    suspend fun deleteStale(stalenessTime: Long)
    suspend fun saveEvent(event: Map<String, Any?>)
    suspend fun insertEvent(event: Map<String, Any?>)
}
