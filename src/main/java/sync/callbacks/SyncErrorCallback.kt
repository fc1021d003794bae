package sync.callbacks

/**
 * Обработчик ошибок синхронизации
 */
interface SyncErrorCallback : SyncCallback {
    /**
     * Обрабатывает предупреждения во время синхронизации
     * @param operation Идентификатор операции
     * @param description Описание предупреждения
     */
    fun onWarning(operation: String, description: String)
    
    /**
     * Запрашивает повторную попытку синхронизации
     */
    fun onRetry()
}
