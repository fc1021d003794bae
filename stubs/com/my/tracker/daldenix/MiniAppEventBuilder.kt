// Stand-in for the MyTracker analytics SDK (not served): the builder of a mini-app event that MyTracker
// takes (see com.my.tracker.MyTracker).
package com.my.tracker.daldenix

class MiniAppEventBuilder private constructor(private val appId: String, private val userId: String) {
    private var type: String = ""
    private var customUserId: String? = null
    private var eventParams: Map<String, String>? = null

    fun openEvent(queryParams: String) = apply { type = "open" }

    fun loginEvent() = apply { type = "login" }

    fun closeEvent() = apply { type = "close" }

    fun registrationEvent() = apply { type = "registration" }

    fun customEvent(name: String) = apply { type = name }

    fun withCustomUserId(id: String) = apply { customUserId = id }

    fun withEventParams(params: Map<String, String>) = apply { eventParams = params }

    fun build(): MiniAppEvent = MiniAppEvent(appId, userId, type, customUserId, eventParams)

    class MiniAppEvent(
        val appId: String,
        val userId: String,
        val type: String,
        val customUserId: String?,
        val eventParams: Map<String, String>?,
    )

    companion object {
        @JvmStatic
        fun newEventBuilder(appId: String, userId: String) = MiniAppEventBuilder(appId, userId)
    }
}
