/*
 * Resumes authentication after the server requires phone validation. startAuth only registers a
 * one-shot AuthEventListener with AuthLib. When it runs, the listener hands the resulting auth
 * Observable to customAuthAction and does not subscribe to it itself. Success re-authenticates
 * with the validated sid and phone, while a failure, or a LATER or UNLINK error, falls back to
 * silent-token auth built from the exception's optional data.
 */
package com.vk.auth.handlers

import auth.oauth.AuthState
import app.auth3.AuthResult
import androidx.fragment.app.FragmentActivity
import com.vk.auth.AuthHelper
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo as PusherDataSource
import com.vk.auth.validation.ValidationResult
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.silentauth.SilentAuthInfoUtils
import com.vk.superapp.api.dto.auth.VkCheckSilentTokenStep
import com.vk.superapp.api.exceptions.AuthException
import io.reactivex.rxjava3.core.Observable

class PhoneValidationAuthStarter(
    private val activity: FragmentActivity,
    private val authAction: (Observable<AuthResult>) -> Unit,
) {
    fun startAuth(
        exception: AuthException.PhoneValidationRequiredException,
        authMetaInfo: PusherDataSource,
        onError: () -> Unit,
        customAuthAction: (Observable<AuthResult>) -> Unit = authAction,
    ) {
        val context = activity.applicationContext
        val authState = exception.authState
        val optionalData = exception.optional
        AuthLib.addCallback(object : AuthEventListener {
            override fun onValidationResult(result: ValidationResult) {
                // The listener removes itself before branching, and any result other than Success
                // or Failure returns without calling either action.
                AuthLib.removeCallback(this)
                val authResult: Observable<AuthResult>
                when (result) {
                    is ValidationResult.Success -> {
                        val newAuthState = AuthState.fromValidation(result.sid, result.phone)
                        // Extra params of the original state are copied so they carry over into
                        // re-authentication.
                        newAuthState.extraParams.addAll(authState.extraParams)
                        authResult = AuthHelper.auth(context, newAuthState, authMetaInfo)
                    }
                    is ValidationResult.Failure -> {
                        // With no optional data, a Failure ends silently: neither onError nor the
                        // auth action runs.
                        val authError = optionalData ?: return
                        val silentAuthInfo = SilentAuthInfoUtils.createSilentAuthInfo(
                            authError.uuid,
                            authError.sign,
                            authError.timestamp,
                            authMetaInfo.service,
                        )
                        authResult = AuthHelper.authBySilentInfo(
                            context,
                            authState,
                            silentAuthInfo,
                            authMetaInfo,
                        )
                    }
                    else -> return
                }
                customAuthAction.invoke(authResult)
            }

            override fun onPhoneValidationError(reason: VkPhoneValidationErrorReason) {
                AuthLib.removeCallback(this)
                // Continues only for LATER or UNLINK with optional data present; e.g. LATER with
                // null data, or any other reason, calls onError.
                if (optionalData == null || (reason != VkPhoneValidationErrorReason.LATER && reason != VkPhoneValidationErrorReason.UNLINK)) {
                    onError.invoke()
                    return
                }
                // Only this path marks the state with a PHONE_VALIDATION silent-token step; the
                // Failure path above does not.
                authState.addSilentTokenStep(VkCheckSilentTokenStep.PHONE_VALIDATION)
                val silentAuthInfo = SilentAuthInfoUtils.createSilentAuthInfo(
                    optionalData.uuid,
                    optionalData.sign,
                    optionalData.timestamp,
                    authMetaInfo.service,
                )
                customAuthAction(
                    AuthHelper.authBySilentInfo(
                        context,
                        authState,
                        silentAuthInfo,
                        authMetaInfo,
                    ),
                )
            }
        })
    }
}
