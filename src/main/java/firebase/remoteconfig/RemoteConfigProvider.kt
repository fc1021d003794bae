/*
 * Abstracts access to the current remote configuration as one JSON string.
 */
package firebase.remoteconfig

interface RemoteConfigProvider {

    fun getConfigJson(): String

}
