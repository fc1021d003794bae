/*
 * Non-suspending contract for confirming that a push was received.
 */
package ru.meltenex.sunlight.notifications.push.confirm.domain

interface PushConfirmReceivingInteractor {

    fun confirmReceiving(pushId: String)

}
