/*
 * Presents the list of account-verification methods for a session id and reports the list,
 * failures and user choices to a view, a stats tracker and the auth event bus. attachView pushes
 * the current state, then fetches methods; it needs setSid to have been called first. Results are
 * mapped to restore options, sorted, optionally reordered to put the preselected method first, and
 * closed with a restore-access entry before becoming the new state. When any option carries a
 * timeout, a countdown timer over the longest one is started, and it feeds data back through
 * onDataLoaded. Errors are classified into failed states, and onDestroy stops the request and the
 * timer.
 */
package com.vk.auth.verification.method_selection.impl

import android.content.Context
import authevents.AuthLibEvent
import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.commonerror.utils.subscribeWithCommonError
import com.vk.auth.main.AuthLib
import com.vk.auth.utils.AuthRetryUtils
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.auth.verification.method_selection.impl.MethodState.FailedState
import com.vk.auth.verification.method_selection.impl.MethodState.IdleState
import com.vk.auth.verification.method_selection.impl.MethodState.Loaded as ReadyState
import com.vk.auth.verification.otp.method_selector.data.MethodSelectorRepositoryImpl
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodMapper
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.core.extensions.addTo
import com.vk.core.extensions.moveToFirst
import com.vk.superapp.core.errors.CommonError
import app.commonerror.CommonErrorProcessorFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import resources.R
import auth.verification.selector.RestoreOption as AuthEvent
import auth.verification.selector.RestoreOption.RestoreType
import auth.verification.selector.RestoreAccessListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import verification3.EcosystemGetVerificationMethodsResponse as MethodsContainer

internal class MethodSelectorPresenter(context: Context) {

    companion object

    /**
     * Lazy, so the view's error delegate is read on first use inside attachView, after the view
     * field has been assigned.
     */
    private val errorHandler = lazy { CommonErrorProcessorFactory.createForDelegate(view?.createErrorDelegate()) }
    private val appContext = context.applicationContext
    private val itemMapper = MethodSelectorItemMapper(context)
    private val repository = MethodSelectorRepositoryImpl

    private val availableTypes = listOf(
        VerificationMethodTypes.RESERVE_CODE,
        VerificationMethodTypes.PASSKEY,
        VerificationMethodTypes.PASSWORD,
        VerificationMethodTypes.CODEGEN
    )

    private val disposables = CompositeDisposable()
    private var state: MethodState = IdleState
    /**
     * Built with the initial idle state; every later transition is passed to it through setState.
     */
    private val stat = MethodSelectorStat(state)

    private var login: String? = null
    private var selectedType: VerificationMethodTypes? = null
    private var sid: String? = null

    private var callback: RestoreAccessListener? = null
    private var timer: StateCountdownTimer? = null
    private var view: SelectionView? = null

    /**
     * Handed to the countdown timer, which calls it with option data to rebuild the state.
     */
    private var onDataLoaded: (List<AuthEvent>) -> Unit = { data ->
        updateState(MethodState.create(data))
    }

    private fun handleError(error: CommonError) {
        val exception = error.throwable
        // Branch order matters: network errors are tested first, and any non-API exception is
        // unknown before warning or denial checks can run.
        val errorState = when {
            ErrorInfoFormatter.isNetworkError(exception) -> FailedState.ApiCancelled(error)
            exception !is VKApiExecutionException -> FailedState.ApiUnknown(error)
            AuthRetryUtils.isWarning(exception) -> FailedState.ApiWarning(error)
            AuthRetryUtils.isDenied(exception) -> FailedState.ApiDenied(error)
            else -> FailedState.ApiFailure(error)
        }

        state = errorState
        view?.setState(state)
        stat.setState(state)
        stat.resendSmsFailed()
    }

    private fun onMethodsLoaded(methodsInfo: MethodsContainer) {
        var mapped = methodsInfo.verificationMethods
            .map(itemMapper::mapToItem)
            .sortedWith(MethodComparator<AuthEvent>())
            .toMutableList<AuthEvent>()

        // Reordering only happens when a method was preselected and there is more than one option
        // to reorder.
        if (selectedType != null && mapped.size > 1) {
            mapped.moveToFirst { isAvailable(it) }
        }

        // The restore-access entry takes the highest priority present, for example 3 from
        // priorities 1 and 3, or 0 when the server returned no methods.
        val maxPriority = mapped.maxOfOrNull(AuthEvent::priority) ?: 0
        val restoreAccessTitle = appContext.getString(
            R.string.vk_otp_method_selection_verification_methods_restore_access_title
        )
        mapped.add(RestoreType(restoreAccessTitle, maxPriority, restoreAccessTitle))

        state = MethodState.create(mapped)
        view?.setState(state)
        stat.setState(state)
        // The stats tracker gets the loaded state first, so loadAvailableFactors is recorded
        // against it.
        stat.loadAvailableFactors()

        (state as? ReadyState)?.data?.let { data ->
            data
                .filterIsInstance<AuthEvent.RestoreOptionWithInfo>()
                .maxByOrNull(AuthEvent.RestoreOptionWithInfo::timeoutSeconds)
                ?.let { option ->
                    timer = StateCountdownTimer(option.timeoutSeconds, data, onDataLoaded)
                        .apply { start() }
                }
        }
    }

    private fun isAvailable(option: AuthEvent): Boolean {
        val optionType = (option as? AuthEvent.RestoreOptionWithInfo)?.let { VerificationMethodMapper.map(it) }
        // Only options with info can map to a type; others give null and never match, and a
        // preselected type outside the four listed ones matches nothing.
        return availableTypes.contains(selectedType) && optionType == selectedType
    }

    private fun updateState(newState: MethodState) {
        state = newState
        view?.setState(newState)
        stat.setState(state)
    }

    fun attachView(view: SelectionView) {
        this.view = view

        view.setState(state)

        // Throws before any request is made if setSid was never called.
        val sid = this.sid ?: throw IllegalArgumentException("Sid must be set in order to make network requests.")
        repository.getVerificationMethods(sid)
            .observeOn(UiSchedulers.mainThread())
            .subscribeWithCommonError(
                errorHandler.value,
                ::onMethodsLoaded,
                ::handleError
            )
            .addTo(disposables)
    }

    /**
     * Disposing stops pending loads from updating state, and cancelling the timer stops further
     * onDataLoaded calls.
     */
    fun onDestroy() {
        disposables.dispose()
        timer?.cancel()
        stat.onClose()
    }

    fun notifyCallback() {
        callback?.onRestoreAccessClicked()
    }

    fun onPause() {
        stat.chooseRestore()
    }

    fun submitLogin() {
        // Sends the trimmed login, or null if setLogin was never called.
        AuthLib.eventBus.send(AuthLibEvent.LoginSubmit(login?.trim()))
    }

    fun selectMethod(type: VerificationMethodTypes) {
        stat.selectMethod(type)
    }

    fun setLogin(login: String) {
        this.login = login
    }

    fun setCallback(callback: RestoreAccessListener) {
        this.callback = callback
    }

    fun setSelectedType(selectedType: VerificationMethodTypes?) {
        this.selectedType = selectedType
    }

    fun setSid(sid: String) {
        this.sid = sid
    }
}
