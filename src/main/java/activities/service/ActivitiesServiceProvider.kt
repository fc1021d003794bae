/*
 * Supplies an activities repository together with a listener for delay configuration changes.
 */
package activities.service

interface ActivitiesServiceProvider {
    val service: ActivitiesRepository
    val delayConfigListener: DelayConfigListener
}
