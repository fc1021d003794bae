/*
 * Supplies the PurchasesUpdatedListener the BillingClient builder requires; its callback accepts
 * the result and the nullable purchase list, then returns.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

internal class PurchaseUpdateListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Обновления покупок здесь не обрабатываются.
    }
}
