/*
 * Creates the push handling delegate for an activity only when the certificate's isPushEnabled
 * flag is set; otherwise it returns null, so callers must handle a missing delegate. The
 * open-tracking flag is read from the certificate each time a delegate is created.
 */
package push.delegate

import androidx.appcompat.app.AppCompatActivity
import appinfo.Settings2
import app.datahandling.DataHandler
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.play_share_impl.push.PushActivityDelegate

class PushDelegateFactory(
    private val appInfoProvider: Settings2,
    private val navigationHandler: DataHandler,
    private val analytics: Analytics
) {

    fun createDelegate(activity: AppCompatActivity): PushActivityDelegate? {
        return if (appInfoProvider.certificate.isPushEnabled) {
            PushActivityDelegate(
                activity,
                navigationHandler,
                appInfoProvider.certificate.pushOpenTrackingEnabled,
                analytics
            )
        } else {
            null
        }
    }
}
