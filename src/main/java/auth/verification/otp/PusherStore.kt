/*
 * Models the states of a code verification flow as a chain in which each state knows the one
 * before it and can yield the one after it. The next state is either one set with setNextCodeState
 * or one built by the state's createNextState. TimedBaseState subclasses carry a start time and a
 * delay in milliseconds, and a WaitState leads on to a RetryState timed from the current moment.
 * writeState parcels a state as an integer tag, then its fields, then its previous state
 * recursively. CREATOR reads them back in that same order, so the backward chain is restored but
 * an explicitly set next is not.
 */
package auth.verification.otp

import android.os.Parcel
import android.os.Parcelable
import com.vk.auth.verification.otp.method_selector.mobile.id.MobileIdScreenType
import com.vk.superapp.core.extensions.readBool
import com.vk.superapp.core.extensions.writeBool
import java.util.concurrent.TimeUnit

sealed class PusherStore : CodeState() {

    /**
     * Assigned by the next getter, by setNextCodeState and by CREATOR when a parceled chain is
     * read back.
     */
    var previous: PusherStore? = null
        private set

    /**
     * Set only by setNextCodeState, and it is not written by writeState.
     */
    private var nextState: PusherStore? = null

    // Without an explicitly set next state a fresh one is created on every access
    val next: PusherStore
        get() = nextState ?: run {
            val next = createNextState()
            // The new state links back to this one, but this one does not keep it, so two reads
            // give two separate objects, which still compare equal because CodeState compares
            // states by class.
            next.previous = this
            next
        }

    /**
     * Links both ways and replaces any earlier next, but a replaced next keeps its previous
     * pointing here.
     */
    fun setNextCodeState(nextCodeState: PusherStore) {
        nextCodeState.previous = this
        nextState = nextCodeState
    }

    protected abstract fun createNextState(): PusherStore

    override fun writeToParcel(parcel: Parcel, flags: Int) = writeState(this, parcel, flags)

    /**
     * initTime is a timestamp on the System.currentTimeMillis clock where a default supplies it,
     * and delay is in milliseconds, as defaultDelay shows.
     */
    abstract class TimedBaseState(
        val initTime: Long,
        val delay: Long
    ) : PusherStore()

    /**
     * Open so CallerMaskState can extend it; by default it expects four digits and waits one
     * minute.
     */
    open class DelayedState(
        initTime: Long,
        delay: Long = defaultDelay,
        override val digitsCount: Int = 4
    ) : TimedBaseState(initTime, delay) {

        override fun createNextState() = WaitState()
    }

    class CallerMaskState(
        initTime: Long,
        delay: Long,
        digitsCount: Int,
        val callerPhoneMask: String,
    ) : DelayedState(initTime, delay, digitsCount) {

        override fun createNextState() = WaitState()
    }

    class TimedState(
        initTime: Long = System.currentTimeMillis(),
        delay: Long = defaultDelay
    ) : TimedBaseState(initTime, delay) {

        /**
         * The zero passed on means the RetryState after the wait starts with no delay.
         */
        override fun createNextState() = WaitState(0)
    }

    /**
     * Its delay is fixed at zero, so writeState stores only the start time and digit count.
     */
    class DigitsCountdownState(
        initTime: Long,
        override val digitsCount: Int
    ) : TimedBaseState(initTime, 0) {

        override fun createNextState() = WaitState(0)
    }

    /**
     * Unlike RetryState it defaults to zeroDelay rather than the one-minute delay.
     */
    class ResendState(
        initTime: Long,
        delay: Long = zeroDelay,
        override val digitsCount: Int = 6
    ) : TimedBaseState(initTime, delay) {

        override fun createNextState() = WaitState(0)
    }

    class RetryState(
        initTime: Long,
        delay: Long = defaultDelay,
        override val digitsCount: Int = 6
    ) : TimedBaseState(initTime, delay) {

        override fun createNextState() = WaitState()
    }

    class SimpleTimerState(
        initTime: Long,
        delay: Long
    ) : TimedBaseState(initTime, delay) {

        override fun createNextState() = WaitState(0)
    }

    /**
     * Has no timer fields; the call timeout is kept as a plain timestamp.
     */
    class CallPhoneState(
        val phoneToCall: String,
        val phoneToCallTimeoutTimestamp: Long,
        val userPhoneMask: String,
        val hasNextVerificationMethod: Boolean,
        val isMakeCallButtonEnabled: Boolean
    ) : PusherStore() {

        override fun createNextState() = WaitState(0)
    }

    /**
     * emailMask may be null, and a null survives parceling as null.
     */
    class EmailMaskState(
        initTime: Long = System.currentTimeMillis(),
        delay: Long = defaultDelay,
        override val digitsCount: Int = 6,
        val emailMask: String? = ""
    ) : TimedBaseState(initTime, delay) {

        override fun createNextState() = WaitState(0)
    }

    class UniqueFactorState(val isUniqueFactor: Boolean) : PusherStore() {

        override fun createNextState() = WaitState(0)
    }

    class MobileIdState(
        val screenType: MobileIdScreenType?
    ) : PusherStore() {

        override fun createNextState() = WaitState(0)
    }

    /**
     * nextDelay becomes the delay of the RetryState this state creates.
     */
    class WaitState(
        val nextDelay: Long = defaultDelay
    ) : PusherStore() {

        /**
         * For example, WaitState(0).next gives a RetryState that starts now with zero delay and
         * six digits.
         */
        override fun createNextState() = RetryState(System.currentTimeMillis(), nextDelay)
    }

    companion object {

        /**
         * One minute, which is 60000 milliseconds.
         */
        private val resendTimeout = TimeUnit.MINUTES.toMillis(1)

        val defaultDelay: Long
            get() = resendTimeout

        val zeroDelay: Long
            get() = 0

        // Writes a type tag, the state's own fields and then the previous state
        fun writeState(codeState: PusherStore, parcel: Parcel, flags: Int) {
            // Each tag here must match the one CREATOR reads, and the branches do not follow tag
            // order, since 10 comes before 9.
            when (codeState) {
                is DigitsCountdownState -> {
                    parcel.writeInt(0)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeInt(codeState.digitsCount)
                }
                is RetryState -> {
                    parcel.writeInt(1)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                    parcel.writeInt(codeState.digitsCount)
                }
                is WaitState -> {
                    parcel.writeInt(2)
                    parcel.writeLong(codeState.nextDelay)
                }
                is SimpleTimerState -> {
                    parcel.writeInt(3)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                }
                is CallerMaskState -> {
                    // This branch must stay before the DelayedState branch, because a
                    // CallerMaskState also matches DelayedState and would otherwise be written
                    // with tag 4 and lose its mask.
                    parcel.writeInt(6)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                    parcel.writeInt(codeState.digitsCount)
                    parcel.writeString(codeState.callerPhoneMask)
                }
                is DelayedState -> {
                    parcel.writeInt(4)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                    parcel.writeInt(codeState.digitsCount)
                }
                is EmailMaskState -> {
                    parcel.writeInt(5)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                    parcel.writeInt(codeState.digitsCount)
                    parcel.writeString(codeState.emailMask)
                }
                is ResendState -> {
                    parcel.writeInt(7)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                    parcel.writeInt(codeState.digitsCount)
                }
                is UniqueFactorState -> {
                    parcel.writeInt(8)
                    parcel.writeBool(codeState.isUniqueFactor)
                }
                is MobileIdState -> {
                    parcel.writeInt(10)
                    parcel.writeParcelable(codeState.screenType, flags)
                }
                is CallPhoneState -> {
                    parcel.writeInt(9)
                    parcel.writeString(codeState.phoneToCall)
                    parcel.writeLong(codeState.phoneToCallTimeoutTimestamp)
                    parcel.writeString(codeState.userPhoneMask)
                    parcel.writeBool(codeState.hasNextVerificationMethod)
                    parcel.writeBool(codeState.isMakeCallButtonEnabled)
                }
                is TimedState -> {
                    parcel.writeInt(11)
                    parcel.writeLong(codeState.initTime)
                    parcel.writeLong(codeState.delay)
                }
                else -> return
            }
            // Writing previous as a nested parcelable repeats this method down the whole backward
            // chain, and a null previous ends it.
            parcel.writeParcelable(codeState.previous, flags)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PusherStore> {

            override fun newArray(size: Int): Array<PusherStore?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PusherStore?  {
                // Kotlin evaluates constructor arguments left to right, so each branch reads its
                // fields in the order writeState wrote them.
                val state: PusherStore? = when (parcel.readInt()) {
                    0 -> DigitsCountdownState(parcel.readLong(), parcel.readInt())
                    1 -> RetryState(parcel.readLong(), parcel.readLong(), parcel.readInt())
                    2 -> WaitState(parcel.readLong())
                    3 -> SimpleTimerState(parcel.readLong(), parcel.readLong())
                    4 -> DelayedState(parcel.readLong(), parcel.readLong(), parcel.readInt())
                    5 -> EmailMaskState(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString()
                    )
                    // A null mask is read back as an empty string, because CallerMaskState does
                    // not accept null.
                    6 -> CallerMaskState(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt(),
                        parcel.readString() ?: ""
                    )
                    7 -> ResendState(parcel.readLong(), parcel.readLong(), parcel.readInt())
                    8 -> UniqueFactorState(parcel.readBool())
                    9 -> CallPhoneState(
                        parcel.readString() ?: "",
                        parcel.readLong(),
                        parcel.readString() ?: "",
                        parcel.readBool(),
                        parcel.readBool()
                    )
                    // The MobileIdScreenType class loader is passed so that the nested parcelable
                    // can be resolved.
                    10 -> MobileIdState(
                        parcel.readParcelable(
                            MobileIdScreenType::class.java.classLoader
                        )
                    )
                    11 -> TimedState(parcel.readLong(), parcel.readLong())
                    else -> null
                }
                // An unknown tag gives null, and in that case the previous state is not read.
                if (state != null) {
                    // Read last, matching writeState; a restored state has no explicit next, so
                    // next builds a fresh one.
                    state.previous = parcel.readParcelable(PusherStore::class.java.classLoader)
                }
                return state
            }
        }
    }
}
