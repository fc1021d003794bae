/*
 * Session values; user and device ids are suspending and non-null, the rest nullable.
 */
package session

interface SessionCredentials {
    fun getSessionToken(): String?
    fun getRefreshToken(): String?
    suspend fun getUserId(): String
    suspend fun getDeviceId(): String
    fun getHomeServerUrl(): String?
}
