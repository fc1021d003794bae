package sync.callbacks

/**
 * Коллбэк для обратной связи
 * во время синхронизации
 */
interface SyncCallback {
    /**
     * onSyncStart comes before onSyncEnd; onError reports a failure during synchronization.
     */
    fun onSyncStart()
    fun onSyncEnd()
    fun onError(throwable: Throwable)
}
