package app.chat

public interface ChatHistoryCleaner {
    /**
     * Registering and removing the device's pusher are separate steps that callers order themselves.
     */
    public suspend fun registerPusher()

    public suspend fun unregisterPusher()
}
