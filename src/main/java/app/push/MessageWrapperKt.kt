/*
 * unwrap casts directly, so any other MessageWrapper throws ClassCastException.
 */
package app.push

import com.google.firebase.messaging.RemoteMessage

fun RemoteMessage.wrap(): MessageWrapper {
    return RemoteMessageWrapper(this)
}

fun MessageWrapper.unwrap(): RemoteMessageWrapper {
    return this as RemoteMessageWrapper
}
