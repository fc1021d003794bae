package com.vk.auth.ui.fastlogin

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.auth3.AuthResult
import com.vk.auth.handlers.AuthExceptionHandler
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.main.v0_2
import com.vk.dto.common.id.UserId
import com.vk.silentauth.SilentAuthInfo
import com.vk.silentauth.c_2
import com.vk.superapp.core.errors.CommonError
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

/**
 * Signs a silently offered user in: the host app's exchanger trades the offer's silent token for the
 * app's session off the main thread; the sign-in listeners get the result, the callback a failure.
 */
class VkSilentAuthHandler(
    private val activity: FragmentActivity,
    private val callback: Callback
) {

    abstract class Callback {

        open fun onAuthError(error: Throwable, errorMessage: String, commonError: CommonError) {}

        open fun onSilentAuthError(errorMessage: String, commonError: CommonError, errorTitleResId: Int) {}

        open fun onNetworkError(error: IOException, errorMessage: String, commonError: CommonError) {}

        open fun onAuthCancelled() {}

        open fun applyLoadingState(context: Context, observable: Observable<AuthResult>): Observable<AuthResult> = observable
    }

    /** Where a sign-in ends: the session goes to the sign-in listeners, a cancel to the callback. */
    inner class AuthCallback {

        fun onResult(authResult: AuthResult) = AuthLib.forEachCallback { it.onAuthSuccess(authResult) }

        fun cancel() = callback.onAuthCancelled()
    }

    val authCallback = AuthCallback()

    /** A failure that the exchanger reported; a network one is not fatal. */
    private class ExchangeException(val failure: v0_2.b_2.a_2) : Exception(failure.message, failure.error)

    fun handle(user: SilentAuthInfo, authMetaInfo: AuthMetaInfo): Disposable {
        val exchange = Observable.fromCallable {
            // The offer's first signed-in user, or the offer's own token when it lists none.
            val silentUser = user.users.firstOrNull() ?: c_2(user.token, user.uuid)
            when (val result = VkClientAuthLib.silentTokenExchanger.a(silentUser, null, authMetaInfo.authType)) {
                is v0_2.b_2.b_3 -> AuthResult(result.token, null, UserId(result.userId))
                is v0_2.b_2.a_2 -> throw ExchangeException(result)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        return callback.applyLoadingState(activity, exchange).subscribe(
            { result -> SilentAuthResultHandler(this)(result) },
            { error -> onError(error, authMetaInfo) }
        )
    }

    /** A sign-in error of the library (a sign-up needed, a mailbox required, ...) opens its flow, whose sign-in ends here too. */
    private fun onError(error: Throwable, authMetaInfo: AuthMetaInfo) {
        val authAction = { auth: Observable<AuthResult> ->
            callback.applyLoadingState(activity, auth).subscribe(SilentAuthResultHandler(this)) { onError(it, authMetaInfo) }
            Unit
        }
        val authError = (error as? ExchangeException)?.failure?.error ?: error
        if (AuthExceptionHandler(activity, authAction).handleAuthError(authError, authMetaInfo, SilentAuthResultHandler(this), SilentAuthCancelAction(this))) return
        if (error is ExchangeException) {
            val cause = error.failure.error
            val message = error.failure.message ?: cause.message.orEmpty()
            if (cause is IOException && !error.failure.isFatal) {
                callback.onNetworkError(cause, message, CommonError(cause))
            } else {
                callback.onSilentAuthError(message, CommonError(cause), 0)
            }
        } else if (error is IOException) {
            callback.onNetworkError(error, error.message.orEmpty(), CommonError(error))
        } else {
            callback.onAuthError(error, error.message.orEmpty(), CommonError(error))
        }
    }
}
