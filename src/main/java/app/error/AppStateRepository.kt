/*
 * Reports two app and device conditions that ErrorStateMapper turns into error screens.
 */
package app.error

interface AppStateRepository {
    fun isWebViewAvailable(): Boolean
    fun isAppCorrupted(): Boolean
}
