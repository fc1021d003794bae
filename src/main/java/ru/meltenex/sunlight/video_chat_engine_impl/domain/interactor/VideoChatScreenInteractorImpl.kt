/*
 * Adapts screen preferences to the ChatLocalCache interface: open and close record the screen
 * state, and the other methods read or clear stored values. The two suspend reads switch to the IO
 * dispatcher, while every write runs on the caller's thread.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor

import app.chat.ChatLocalCache
import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import preferences.VideoChatScreenApi

/**
 * Интерактор экранов видео чата.
 */
internal class VideoChatScreenInteractorImpl(
    private val preference: VideoChatScreenApi,
    private val dispatchersProvider: DispatchersProvider
) : ChatLocalCache {

    override fun open() {
        preference.markOpened()
    }

    override fun close() {
        preference.markClosed()
    }

    override suspend fun hasCachedData(): Boolean = withContext(dispatchersProvider.io()) {
        preference.isOpenedActivitiesScreen()
    }

    override fun clear() {
        preference.clearAll()
    }

    /**
     * True only when roomId equals the stored opened room id; a different or absent stored id
     * gives false.
     */
    override suspend fun isRoomCached(roomId: String): Boolean = withContext(dispatchersProvider.io()) {
        roomId == preference.getOpenedRoomId()
    }

    override fun evictRoom(roomId: String) {
        preference.removeRoom(roomId = roomId)
    }

    override fun flush() {
        preference.clearOpenedRoom()
    }
}
