package app.chat

public interface ChatHistoryCleaner {
    /**
     * Local clearing and remote sync are separate steps that callers order themselves.
     */
    public suspend fun clearLocalHistory()

    public suspend fun syncHistory()
}
