/*
 * Receiving side of a binder callback. The review service sends transactions to this object, and
 * onTransact reads each parcel and sends the call on to onSuccess or onFailure, which subclasses
 * implement. The init step registers this object under DESCRIPTOR, so a local lookup with that
 * descriptor returns it directly.
 */
package app.review4

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

abstract class RequestReviewFlowCallbackStub :
    Binder(),
    IInterface {

    init {
        attachInterface(this, DESCRIPTOR)
    }

    abstract fun onSuccess(reviewInfo: Bundle)

    abstract fun onFailure(code: Int, message: String?)

    final override fun asBinder(): IBinder = this

    final override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        // Codes 1 through 0x00ffffff are user transactions, so the caller's interface token is
        // checked against DESCRIPTOR before any argument is read; system codes such as
        // INTERFACE_TRANSACTION skip this check.
        if (code in 1..0x00ffffff) data.enforceInterface(DESCRIPTOR)
        return when (code) {
            IBinder.INTERFACE_TRANSACTION -> {
                reply!!.writeString(DESCRIPTOR)
                true
            }

            TRANSACTION_onSuccess -> {
                // A leading int says whether a Bundle follows; 0 means none was sent.
                val reviewInfo =
                    if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data)
                    else null
                onSuccess(reviewInfo!!)
                reply!!.writeNoException()
                true
            }

            TRANSACTION_onFailure -> {
                val code = data.readInt()
                val message = data.readString()
                onFailure(code, message)
                reply!!.writeNoException()
                true
            }

            else -> super.onTransact(code, data, reply, flags)
        }
    }

    private companion object {
        const val DESCRIPTOR = "ru.vk.store.provider.review.RequestReviewFlowCallback"
        const val TRANSACTION_onSuccess = 1
        const val TRANSACTION_onFailure = 2
    }
}
