// Stand-in for the VK mini-app SDK's payment error model (billing.PaymentErrorInfo), which no registry
// serves: the validation address and message of a failed payment, both absent when there is no error.
package billing

data class PaymentErrorInfo(val url: String? = null, val message: String? = null)
