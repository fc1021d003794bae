/*
 * Extends BaseFeature with read-only properties only, each typed as one chat-related component or
 * formatter, so code holding a VideoChatEngineApi reaches all of them through one object.
 */
package chatapi

import app.chat.ChatAvailabilityObserver
import app.chat.ChatCreator
import app.chat.ChatLocalCache
import app.chat.ChatMessageSender
import app.chat.ChatMessageStore
import app.chat.ChatMessagesStore
import app.chat.ChatRoomCloser
import app.chat.ChatSession
import app.chat.ChatSummaryGenerator
import app.chat.ChatTokenProvider
import app.chat.ChatUrlBuilder
import app.chat.ReadReceiptSender
import app.chat.RoomIdResolver
import app.chat.RoomStateRepository
import app.chat.UserBlockManager
import app.di.registry.BaseFeature
import messaging.format.SenderIdResolver
import messaging.format.TimeFormatter

/**
 * Each member is a val, so an implementation may return a stored instance or compute a new one on
 * every get; the interface itself fixes neither.
 */
interface VideoChatEngineApi: BaseFeature {
    

    val userBlockManager: UserBlockManager
    val chatLocalCache: ChatLocalCache

    val chatMessagesStore: ChatMessagesStore
    val chatMessageStore: ChatMessageStore

    val chatTokenProvider: ChatTokenProvider
    val chatUrlBuilder: ChatUrlBuilder
    val roomIdResolver: RoomIdResolver
    val senderIdResolver: SenderIdResolver

    val chatCreator: ChatCreator
    val chatAvailabilityObserver: ChatAvailabilityObserver
    val roomStateRepository: RoomStateRepository

    val chatSession: ChatSession
    val chatRoomCloser: ChatRoomCloser
    val chatSummaryGenerator: ChatSummaryGenerator
    val chatMessageSender: ChatMessageSender
    val readReceiptSender: ReadReceiptSender

    val timeFormatter: TimeFormatter
}
