/*
 * Suspending checks of whether a named event or action is allowed.
 */
package analytics.storage

interface EventChecker {
    suspend fun isEventAllowed(event: String): Boolean
    suspend fun isActionAllowed(action: String): Boolean
}
