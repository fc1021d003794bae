/*
 * Contract to start sync, query whether it is running, its foreground status and run state, and
 * report foreground changes.
 */
package app.sync

interface SyncController {
    fun start()
    fun isRunning(): Boolean
    fun onForegroundChanged(fromForeground: Boolean)
    fun getState(): SyncRunState

    fun isForeground(): Boolean
}
