package sync.callbacks

/**
 * Политика синхронизации для управления логикой синхронизации
 */
interface SyncPolicy : SyncErrorCallback {
    /**
     * Определяет, нужно ли запустить процесс синхронизации
     * 
     * @param isInitialSync Флаг первичной синхронизации
     * @param isAfterPause Флаг возобновления после паузы
     * @return true если следует запустить синхронизацию
     */
    fun shouldSync(isInitialSync: Boolean, isAfterPause: Boolean): Boolean
}
