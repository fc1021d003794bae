/*
 * Sends a one-time Install event and then a daily Retention event for a fixed window after the
 * first launch, all through Analytics. The state lives in AppPreferences: isInstallEventSent,
 * firstLaunch and lastDateOfSend. In the shown code only trackInstall writes firstLaunch, so the
 * retention window depends on trackInstall having succeeded.
 */
package analytics.events2

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.extensions.clearTime
import ru.meltenex.sunlight.prefs.AppPreferences
import appinfo.Settings2

class InstallRetentionTracker(private val analyticsDataPreferences: AppPreferences, private val analytics: Analytics, private val appInfoProvider: Settings2) :
    Navigator {
    override fun trackRetention() {
        val currentDate = Calendar.getInstance()
        currentDate.clearTime()
        val finishDate = Calendar.getInstance()
        finishDate.timeInMillis = analyticsDataPreferences.firstLaunch
        // firstLaunch is stored as a midnight, so this is midnight 60 days after the first launch.
        finishDate.add(Calendar.DATE, INTERVAL_IN_DAYS)
        val lastSentDayCal = Calendar.getInstance()
        lastSentDayCal.timeInMillis = analyticsDataPreferences.lastDateOfSend
        lastSentDayCal.clearTime()
        // The bound is inclusive. With firstLaunch on Jan 1, finishDate is Mar 2 at midnight, and
        // Mar 2 itself still sends.
        if (currentDate.timeInMillis <= finishDate.timeInMillis) {
            // Both values are midnights, so each calendar day sends at most once.
            if (currentDate.timeInMillis != lastSentDayCal.timeInMillis) {
                analytics.trackEvent(RetentionEvent())
                analyticsDataPreferences.lastDateOfSend = currentDate.timeInMillis
            }
        }
    }

    override fun trackInstall() {
        val isInstallSent: Boolean = analyticsDataPreferences.isInstallEventSent
        if (!isInstallSent) {
            // If the value is null, the method returns without marking the event sent, so every
            // later call retries.
            val installDay = appInfoProvider.language ?: return
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val date = Calendar.getInstance()
            // An unparseable string makes SimpleDateFormat.parse throw instead of falling back to
            // today.
            dateFormat.parse(installDay)?.let { date.setTime(it) }
            // installs before the cut-off date do not send this event
            if (date.timeInMillis < 1721854800000L) {
                // isInstallEventSent stays false here, so every later call repeats this check.
                return
            }
            analytics.trackEvent(InstallEvent())
            analyticsDataPreferences.isInstallEventSent = true
            val currentDate = Calendar.getInstance()
            currentDate.clearTime()
            // The retention window starts from today's midnight, not from the parsed install day.
            analyticsDataPreferences.firstLaunch = currentDate.timeInMillis
        }
    }


    companion object {
        private const val INTERVAL_IN_DAYS = 60
    }
}
