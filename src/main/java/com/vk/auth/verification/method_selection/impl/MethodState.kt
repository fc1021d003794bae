/*
 * Models the selection screen's states: idle, loaded with restore options, or one of five failure
 * kinds that each carry the CommonError.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.superapp.core.errors.CommonError
import auth.verification.selector.RestoreOption

internal sealed interface MethodState {

    object IdleState : MethodState

    data class Loaded(val data: List<RestoreOption>) : MethodState

    /**
     * Every failure kind exposes apiError through this base, so a view can read it after a single
     * FailedState check.
     */
    sealed class FailedState(val apiError: CommonError) : MethodState {
        class ApiFailure(apiError: CommonError) : FailedState(apiError)
        class ApiWarning(apiError: CommonError) : FailedState(apiError)
        class ApiCancelled(apiError: CommonError) : FailedState(apiError)
        class ApiDenied(apiError: CommonError) : FailedState(apiError)
        class ApiUnknown(apiError: CommonError) : FailedState(apiError)
    }

    companion object {
        /**
         * An empty list gives IdleState rather than an empty Loaded, so a Loaded built here holds
         * at least one option.
         */
        fun create(data: List<RestoreOption>): MethodState {
            return if (data.isEmpty()) {
                return IdleState
            } else {
                Loaded(data)
            }
        }
    }
}
