/*
 * Holds one VoIP call's identity and negotiated details and reports its state to registered
 * listeners. The state starts as Dialing or Ringing depending on the call's direction. Every later
 * assignment to state notifies each listener in turn. Invite data comes in through applyContent,
 * which sets the pending value, the version, the opponent and the capabilities together.
 */
package call

import java.math.BigDecimal
import logging.Logger2
import org.gallarel.android.sdk.api.session.room.model.call.CallCapabilities
import org.gallarel.android.sdk.api.util.n_2
import org.gallarel.android.sdk.internal.session.profile.GetProfileInfoTask
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoEventFactory
import org.gallarel.android.sdk.internal.session.room.send.queue.EventSenderProcessor
import settings.SettingsRepository
import signaling.CallInviteContent
import time.clock.Settings2
import voip.CallState
import voip.MxCall

class CallImpl(
    private val callId: String,
    private val isOutgoing: Boolean,
    private val roomId: String,
    private val userId: String,
    private val isVideoCall: Boolean,
    private val ourPartyId: String,
    private val localEchoEventFactory: LocalEchoEventFactory,
    private val eventSenderProcessor: EventSenderProcessor,
    private val matrixConfiguration: SettingsRepository,
    private val getProfileInfoTask: GetProfileInfoTask,
    private val clock: Settings2,
) : MxCall {

    private var optionalValue: n_2<String>? = null
    /**
     * Stays unset until applyContent or a caller assigns it; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var opponentUserId: String
    private var capabilities: CallCapabilities? = null
    private var version: Int = 1
    /**
     * The setter notifies listeners on every assignment, even one that repeats the current state;
     * the initial value given here does not go through the setter.
     */
    override var state: CallState = CallState.Dialing
        set(value) {
            field = value
            dispatchStateChange()
        }
    private val listeners = mutableListOf<MxCall.Listener>()

    /**
     * This block must stay below the listeners declaration. Assigning state calls the setter,
     * which iterates listeners; here the list exists but is empty, so nothing is notified.
     */
    init {
        if (isOutgoing()) {
            state = CallState.Dialing
        } else {
            state = CallState.Ringing
        }
    }

    /**
     * Dispatch callState change to registered listeners.
     * All exceptions thrown by callbacks will be caught.
     */
    private fun dispatchStateChange() {
        for (listener in listeners) {
            try {
                listener.onStateChanged(this)
            } catch (t: Throwable) {
                Logger2.withTag(CallLogger.logger.value).log("dispatchStateChange failed for call $callId : " + t.localizedMessage)
            }
        }
    }

    fun addListener(listener: MxCall.Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: MxCall.Listener) {
        listeners.remove(listener)
    }

    override fun getCallId(): String {
        return callId
    }

    override fun getPartyId(): String {
        return ourPartyId
    }

    override fun getPendingValue(): n_2<String>? {
        return optionalValue
    }

    override fun isOutgoing(): Boolean {
        return isOutgoing
    }

    fun setCapabilities(capabilities: CallCapabilities?) {
        this.capabilities = capabilities
    }


    fun setPendingValue(value: n_2<String>?) {
        optionalValue = value
    }

    fun setVersion(version: Int) {
        this.version = version
    }

    fun applyContent(userId: String, content: CallInviteContent, callCapabilities: CallCapabilities?) {
        setPendingValue(n_2.b.a(content.getOptionalValue()))
        val version = content.version
        // A missing version gives 1, and a version of 1 gives 1. A value with a fractional part,
        // such as 1.5, or one outside the Int range makes intValueExact throw ArithmeticException.
        setVersion(if (version != null) BigDecimal(version).intValueExact() else 1)
        opponentUserId = userId
        // A null argument becomes a default CallCapabilities, so capabilities is non-null after
        // this call.
        setCapabilities(callCapabilities?: CallCapabilities())
    }
}
