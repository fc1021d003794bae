/*
 * Proxy that WebAppBridge feeds device info and request ids; awaitResponse may throw
 * InterruptedException and may return null instead of a pair.
 */
package webapp.bridge

interface WebAppProxy {

    fun getSessionId(): String

    fun setDeviceInfo(info: String)

    @Throws(InterruptedException::class)
    fun awaitResponse(requestId: String): Pair<String, String>?

    fun cancelAwaitRequest(requestId: String)

    fun addAwaitRequest(requestId: String)

    fun interceptAsyncRequest(requestId: String, body: String, contentType: String)
}
