/*
 * When invoked, classifies an error as a too-old, too-young or incorrect birthday and shows that
 * kind on the presenter's view, if a view is attached.
 */
package com.vk.auth.entername

import com.vk.auth.utils.AuthRetryUtils

internal class BirthdayErrorHandler(
    private val error: Throwable,
    private val presenter: EnterProfilePresenter
) : () -> Unit {
    override fun invoke() {
        val errorType = when {
            AuthRetryUtils.isBirthdayTooOldError(error) -> {
                EnterProfileContract.BirthdayErrorType.TOO_OLD
            }
            AuthRetryUtils.isBirthdayTooYoungError(error) -> {
                EnterProfileContract.BirthdayErrorType.TOO_YOUNG
            }
            else -> {
                // Any error matching neither birthday check, including unrelated failures, is
                // shown as an incorrect date.
                EnterProfileContract.BirthdayErrorType.INCORRECT_DATE
            }
        }
        presenter.getEnterProfileView()?.showError2(errorType)
    }
}
