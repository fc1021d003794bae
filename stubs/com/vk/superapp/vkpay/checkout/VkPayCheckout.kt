// Stand-in (stubs/): VK Pay's checkout SDK (billing, not served). No payment is made here: the checkout sheet shows the
// order (its amount and currency, title) with "Cancel" only, and its closing reports the checkout failed, cancelled by
// the user (the order stays unpaid), to the observer of the results.
package com.vk.superapp.vkpay.checkout

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.vkpay.checkout.api.dto.model.VkOrderDescription
import com.vk.superapp.vkpay.checkout.api.dto.model.VkTransactionInfo
import com.vk.superapp.vkpay.checkout.config.VkPayCheckoutConfig

/**
 * No payment is made here: each dismissal of the sheet reports a UserCancelled VkCheckoutFailed,
 * never a VkCheckoutSuccess. Results go to one observer slot, where a new observeCheckoutResult
 * replaces the old one. A disposable clears the slot only while its own observer is still the
 * current one.
 */
sealed class VkCheckoutResult(val orderId: String)

class VkCheckoutSuccess(orderId: String) : VkCheckoutResult(orderId)

class VkCheckoutFailed(orderId: String, val error: VkCheckoutError) : VkCheckoutResult(orderId)

class VkCheckoutError(val reason: VkCheckoutErrorReason)

enum class VkCheckoutErrorReason(val description: String) {
    UserCancelled("The user cancelled the payment"),
    TransactionFailed("The transaction failed"),
}

fun interface VkCheckoutResultDisposable {
    fun dispose()
}

object VkPayCheckout {
    private var observer: ((VkCheckoutResult) -> Unit)? = null

    fun startCheckout(fragmentManager: FragmentManager, transactionInfo: VkTransactionInfo, config: VkPayCheckoutConfig) {
        val title = (config.extraOptions.orderDescription as? VkOrderDescription.Description)?.title
        val sheet = CheckoutSheet().apply {
            arguments = bundleOf("order_id" to transactionInfo.orderId, "title" to title,
                "amount" to "${transactionInfo.amount} ${transactionInfo.currency}")
        }
        ThreadUtils.runOnUiThread { sheet.show(fragmentManager, "vk_pay_checkout") }
    }

    fun observeCheckoutResult(observer: (VkCheckoutResult) -> Unit): VkCheckoutResultDisposable {
        this.observer = observer
        return VkCheckoutResultDisposable { if (this.observer === observer) this.observer = null }
    }

    fun releaseResultObserver() {
        observer = null
    }

    class CheckoutSheet : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?) = AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("amount")).setMessage(requireArguments().getString("title"))
            .setNegativeButton(android.R.string.cancel, null).create()

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            val orderId = requireArguments().getString("order_id")!!
            observer?.invoke(VkCheckoutFailed(orderId, VkCheckoutError(VkCheckoutErrorReason.UserCancelled)))
        }
    }
}
