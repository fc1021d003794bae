// Stand-in, under the shrunk names that the kit's session statistics import (Fb.*), for the VK mini-app SDK's
// session events (not served; an analytics service): the request data of the events and their sender, which
// writes each event to the kit's log instead of VK's statistics server.
package Fb

import android.app.Application
import com.vk.stat.sak.scheme.SchemeStatSak.TypeSakSessionsEventItem
import com.vk.superapp.core.utils.WebLogger

/** What every session event of this app carries. */
class ObreLixSearchRepository(
    val accessToken: String?,
    val appPackage: String,
    val appId: Int,
    val androidId: String,
    val getUserId: () -> Long,
)

/** One session event (its start or end) of the app, sent by [b]. */
class SympathyDataMapper(
    private val application: Application,
    private val step: TypeSakSessionsEventItem.Step,
    private val networkData: ObreLixSearchRepository,
) {
    fun b() {
        WebLogger.log(
            "session event $step of ${networkData.appPackage} " +
                "(app ${networkData.appId}, user ${networkData.getUserId()})"
        )
    }
}
