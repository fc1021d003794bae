/*
 * Only implementation of MessageWrapper here, holding a Firebase RemoteMessage.
 */
package app.push

import com.google.firebase.messaging.RemoteMessage

class RemoteMessageWrapper(val message: RemoteMessage) : MessageWrapper
