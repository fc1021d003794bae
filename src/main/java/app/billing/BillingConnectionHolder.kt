/*
 * Holds a BillingClient, a Handler that defaults to one bound to the main looper, and a mutable
 * pendingCallbacks set.
 */
package app.billing

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient

internal class BillingConnectionHolder(
    private val billingClient: BillingClient,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
) {

    private val pendingCallbacks: MutableSet<Any> = mutableSetOf()
}
