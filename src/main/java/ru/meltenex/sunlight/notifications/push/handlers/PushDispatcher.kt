/*
 * Routes an incoming push to the first handler that claims it, checking Pushwoosh before Galvenor,
 * and passes each new token to both the navigation controller and Galvenor.
 */
package ru.meltenex.sunlight.notifications.push.handlers

import android.content.Context
import cloud.galvenor.mobile_sdk.Galvenor
import app.navigation4.NavigationController
import app.push.MessageWrapper
import app.push.unwrap

class PushDispatcher(
    private val context: Context,
    private val pushwooshMessageHandler: PushwooshMessageHandler,
    private val galvenorMessageHandler: GalvenorMessageHandler?,
    private val deeplinkFacade: NavigationController
) {
    suspend fun handleRemoteMessage(remoteMessage: MessageWrapper) {
        val payload = remoteMessage.unwrap()
        // A message that both handlers recognise goes only to Pushwoosh, and one that neither
        // recognises is dropped without any call.
        if (pushwooshMessageHandler.hasPwMessage(payload.message.data)) {
            pushwooshMessageHandler.onMessageReceived(context, payload.message.messageId, payload.message.data)
        } else if (galvenorMessageHandler?.hasUniqueKey(payload.message.data) == true) {
            // A Galvenor message with a null messageId is skipped.
            payload.message.messageId?.let { galvenorMessageHandler.onMessageReceived(context, it, payload.message.data) }
        }
    }

    /**
     * The same token goes both to the navigation controller and to Galvenor.
     */
    fun handleNewToken(token: String) {
        deeplinkFacade.registerToken(token)
        Galvenor.t(context, token)
    }
}
