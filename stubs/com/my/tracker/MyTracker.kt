// Stand-in for the MyTracker analytics SDK (not served): a plain tracker that lets the kit's analytics
// bridge run; it sends nothing, keeps the tracker's params and gives this install one instance id.
package com.my.tracker

import android.app.Application
import android.content.Context
import com.my.tracker.daldenix.MiniAppEventBuilder
import java.util.UUID

object MyTracker {
    private val trackerParams = MyTrackerParams()
    private val instanceId: String by lazy { UUID.randomUUID().toString() }

    @JvmStatic
    fun initTracker(trackerId: String, app: Application) {
    }

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, String>) {
    }

    @JvmStatic
    fun trackMiniAppEvent(event: MiniAppEventBuilder.MiniAppEvent) {
    }

    @JvmStatic
    fun getInstanceId(context: Context): String = instanceId

    @JvmStatic
    fun getTrackerParams(): MyTrackerParams = trackerParams
}

class MyTrackerParams {
    var customUserIds: Array<String>? = null
    var vkId: String? = null
}
