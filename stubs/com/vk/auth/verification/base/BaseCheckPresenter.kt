// Stand-in (stubs/): the VK sign-in library's code check presenter base (not in the first commit): it keeps the
// code state (the first commit's PusherStore) across a recreation, the screen's requests until it is destroyed,
// and hands the code that the screen sends on to its screen's check (useCode).
package com.vk.auth.verification.base

import android.content.Context
import android.os.Bundle
import auth.verification.otp.PusherStore
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.superapp.api.dto.auth.VkAuthSignInResult
import com.vk.superapp.core.errors.CommonError
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

abstract class BaseCheckPresenter<V : BaseCheckView>(
    initialCodeState: PusherStore?,
    savedState: Bundle?,
    private val info: CheckFragmentSource,
) : BaseAuthPresenter<V>(), BasePresenterContract<V> {
    private val disposables = CompositeDisposable()
    private var state: PusherStore? = savedState?.getParcelable(KEY_CODE_STATE) ?: initialCodeState

    val source: CheckFragmentSource get() = info

    val codeState: PusherStore? get() = state

    fun getInfo(): CheckFragmentSource = info

    fun getView(): V? = view

    fun getContext(): Context = view!!.getContext()!!

    /** A failed request that the screen doesn't handle itself: its text goes to the screen. */
    fun getCommonErrorHandler(): (Throwable) -> Unit = { error ->
        view?.showError(ErrorInfoFormatter.toVkError(getContext(), error))
    }

    fun setCodeState(codeState: PusherStore) {
        state?.setNextCodeState(codeState)
        state = codeState
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Asks for a new code; the screen's presenter sends the request. */
    open fun sendCode(isConfirmAnotherWay: Boolean) {
    }

    override fun useCode(code: String) {
        confirmCode(code)
    }

    override val screen: AuthStatSender.Screen = AuthStatSender.Screen.UNKNOWN

    override fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_CODE_STATE, state)
    }

    override fun destroy() {
        disposables.dispose()
        super.destroy()
    }

    /** Asks for a new code (the e-mail check's resend); the screen's presenter sends the request. */
    open fun resendCode(isConfirmAnotherWay: Boolean) {
    }

    /** Checks the typed code (useCode hands it here); the screen's presenter sends the request. */
    open fun confirmCode(code: String) {
    }

    /** The server accepted the code; what follows is the sign-in core's (not in the first commit). */
    open fun onConfirmResponse(vkAuthConfirmResponse: VkAuthSignInResult) {
    }

    open fun onCodeSent() {
    }

    fun applyCodeState(codeState: PusherStore) = setCodeState(codeState)

    /** The screen shows no timer (the stand-in screen has none). */
    fun restartTimer() {
    }

    val errorViewDelegate: ApiErrorViewDelegate get() = view!!.createErrorDelegate()

    /** The screen shows its progress while the request runs. */
    fun <T : Any> Observable<T>.trackLoading(): Observable<T> =
        doOnSubscribe { view?.setProgressVisible(true) }.doFinally { view?.setProgressVisible(false) }

    /** A failure that the screen leaves: its text goes to the screen. */
    fun handleError(sid: String, error: CommonError) = getCommonErrorHandler()(error.throwable)

    private companion object {
        const val KEY_CODE_STATE = "VkAuthLib_codeState"
    }
}
