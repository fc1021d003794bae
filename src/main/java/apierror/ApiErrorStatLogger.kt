/*
 * Builds one statistics event from an API error and the way it was shown, then sends it with
 * EventSender. Depending on the error's subtype, it reads the name, module, details, request URL
 * and codes. It maps both the error's own view type and the view actually used onto three
 * ErrorView values and passes everything to c_2.
 */
package apierror

import com.vk.api.sdk.exceptions.ApiErrorViewType
import com.vk.stat.sak.scheme.SchemeStatSak.ErrorView
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import errors.ApiError
import errors.ApiErrorWithCodes
import errors.ApiErrorWithDetails
import stat.EventSender

object ApiErrorStatLogger {

    fun sendErrorStat(
        apiError: ApiError,
        actualView: ApiErrorViewType,
        source: EventScreen = EventScreen.NOWHERE
    ) {
        val apiErrorName: String
        val apiErrorDetails: String?
        val requestUrl: String?
        val rawLCSDCodes: String?
        val vkAppCode: String?
        var module = "undefined"

        // For ApiErrorWithCodes the name is split on dots, so "auth.login" gives name "auth" and
        // module "login". Further segments are dropped, and a name without a dot leaves the module
        // "undefined".
        if (apiError is ApiErrorWithCodes) {
            val parts = apiError.errorName.split(".")
            apiErrorName = parts.getOrNull(0) ?: "undefined"
            module = parts.getOrNull(1) ?: "undefined"
            requestUrl = apiError.requestUrl
            apiErrorDetails = apiError.details ?: "undefined"
            // String templates turn the codes into text whatever their declared type.
            rawLCSDCodes = "${apiError.lcsdCodes}"
            vkAppCode = "${apiError.vkAppCode}"
        } else if (apiError is ApiErrorWithDetails) {
            apiErrorName = apiError.errorName
            requestUrl = apiError.requestUrl
            apiErrorDetails = apiError.details

            rawLCSDCodes = null
            vkAppCode = null
        } else {
            apiErrorName = apiError.errorName
            apiErrorDetails = "undefined"

            requestUrl = null
            rawLCSDCodes = null
            vkAppCode = null
        }
        // The request URL is left out when the error is shown inline in an input
        val shownRequestUrl = if (actualView != ApiErrorViewType.INPUT) requestUrl else null
        // CUSTOM and SKIP have no ErrorView of their own, so both mappings report them as ALERT.
        val recommendedView = when (apiError.viewType) {
            ApiErrorViewType.INPUT -> ErrorView.INPUT
            ApiErrorViewType.FULLSCREEN -> ErrorView.FULLSCREEN
            ApiErrorViewType.ALERT, ApiErrorViewType.CUSTOM, ApiErrorViewType.SKIP -> ErrorView.ALERT
        }
        val currentView = when (actualView) {
            ApiErrorViewType.INPUT -> ErrorView.INPUT
            ApiErrorViewType.FULLSCREEN -> ErrorView.FULLSCREEN
            ApiErrorViewType.ALERT, ApiErrorViewType.CUSTOM, ApiErrorViewType.SKIP -> ErrorView.ALERT
        }

        // Arguments go by position, so reordering them moves values into other fields. Both the
        // full and the shown request URL are passed.
        val event = com.vk.stat.sak.scheme.c_2(
            apiErrorName,
            currentView,
            apiErrorDetails,
            module,
            recommendedView,
            requestUrl,
            shownRequestUrl,
            rawLCSDCodes,
            vkAppCode
        )

        EventSender(source, event).send()
    }
}
