package analytics.events2

/**
 * Callers need no deduplication; each method checks persisted state and sends at most once per
 * rule.
 */
interface Navigator {

    /**
     * Sends Retention event at most once a day within the retention interval
     */
    fun trackRetention()

    /**
     * Sends Install event, depending on install status & day of install
     */
    fun trackInstall()

}
