/*
 * Turns each action on the phone-confirmation offer into a tracker event, a route through
 * ValidationFlowRouter, or a network request. When a request does not route the user onward, its
 * outcome is published on PhoneValidationEventBus. confirmPhone starts
 * ValidatePhoneHelper.validatePhone and routes to the next validation step on success or on a
 * retryable API error. The skip paths call skipValidation and publish an Error event carrying the
 * chosen reason. Both requests show the view's progress on subscribe, hide it in doFinally, and
 * are kept in compositeDisposable.
 */
package com.vk.auth.validation.fullscreen.offer

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.commonerror.utils.subscribeSingleWithCommonError
import com.vk.auth.commonerror.utils.subscribeWithCommonError
import com.vk.auth.main.AuthStatSender
import com.vk.auth.utils.AuthRetryUtils
import com.vk.auth.validation.PhoneValidationSessionBase
import com.vk.auth.validation.ObreLixSearchBoundary
import com.vk.auth.validation.ValidationFlowRouter
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.fullscreen.helper.PhoneValidationEventBus
import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent
import com.vk.auth.validation.internal.InternalValidationData
import com.vk.auth.validation.internal.PhoneValidationContract.SkipBehaviour
import com.vk.auth.validation.internal.PhoneValidationTracker
import com.vk.core.extensions.addTo
import com.vk.superapp.api.exceptions.AuthException
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PhoneValidationOfferPresenter(
    private val meta: InternalValidationData,
    private val router: ValidationFlowRouter,
) : BaseAuthPresenter<PhoneValidationOfferView>() {

    private val compositeDisposable = CompositeDisposable()
    private val tracker = PhoneValidationTracker()
    /**
     * Every outcome that ends this screen without routing goes through here as an Error event.
     * This includes the ordinary skip reasons LATER, LOGOUT and UNLINK, as well as API failures.
     */
    private val errorHandler: (VkPhoneValidationErrorReason) -> Unit = { errorReason ->
        PhoneValidationEventBus.publish(PhoneValidationPendingEvent.Error(errorReason))
    }

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.VERIFICATION_ASK_NUMBER

    fun confirmPhone() {
        validatePhone(
            phone = meta.phone,
            sid = meta.sid,
            forceRemoveAccessToken = meta.forceRemoveAccessToken,
        )
    }

    /**
     * When the server answers OK, the caller's reason is published. When the request itself fails,
     * API is published instead.
     */
    fun skipVerification(reason: VkPhoneValidationErrorReason) {
        skipPhoneValidation(
            sid = meta.sid,
            onDone = {
                tracker.trackRevalidationClosed()
                errorHandler(reason)
            },
            onError = {
                errorHandler(VkPhoneValidationErrorReason.API)
            },
        )
    }

    fun onUnlinkRequested() {
        tracker.trackUnlinkOpened()
        view?.showUnlinkWarning(meta)
    }

    fun onSkipClicked() {
        tracker.trackValidationShown()

        // The mapping is LOGOUT to LOGOUT, UNLINK to UNLINK and NOTHING to LATER. For example,
        // with skipBehaviour UNLINK and an OK answer, the bus receives Error(UNLINK).
        val reason = when (meta.skipBehaviour) {
            SkipBehaviour.LOGOUT -> VkPhoneValidationErrorReason.LOGOUT
            SkipBehaviour.UNLINK -> VkPhoneValidationErrorReason.UNLINK
            SkipBehaviour.NOTHING -> VkPhoneValidationErrorReason.LATER
        }

        skipVerification(reason = reason)
    }

    fun openRouterScreen() {
        // The route target is built only from validationId. The phone and sid are not part of it.
        val target = ObreLixSearchBoundary(meta.validationId)
        router.route(target)
    }

    fun onTrackCancel() {
        tracker.trackValidationShown()
    }

    private fun validatePhone(
        phone: String,
        sid: String?,
        forceRemoveAccessToken: Boolean,
    ) {
        // libverifySupport is always false on this screen.
        val info = ValidatePhoneHelper.ValidationInfo(
            sid = sid,
            libverifySupport = false,
            forceRemoveAccessToken = forceRemoveAccessToken,
        )
        ValidatePhoneHelper.validatePhone(info)
            .doOnSubscribe { view?.setProgressVisible(true) }
            .doFinally { hideProgressAfterValidate() }
            .subscribeWithCommonError(
                uiScheduler(),
                onSuccess = { result ->
                    ValidatePhoneHelper.routeValidationRequest(
                        router = router,
                        session = PhoneValidationSessionBase.PhoneValidationSessionWithMask(
                            sid = result.sid,
                            fromBannedScreen = false,
                            forceRemoveAccessToken = forceRemoveAccessToken,
                            validateResult = result,
                            phoneMask = phone,
                        ),
                        isNewTask = true,
                    )
                },
                onFail = { error ->
                    val throwable = error.throwable
                    VKCLogger.d(throwable)
                    if (throwable is VKApiExecutionException && AuthRetryUtils.isRetryable(throwable)) {
                        // A retryable API error still moves to the next step. It uses the original
                        // sid and a null validateResult because there is no server result to pass
                        // on.
                        ValidatePhoneHelper.routeValidationRequest(
                            router = router,
                            session = PhoneValidationSessionBase.PhoneValidationSessionWithMask(
                                sid = sid,
                                fromBannedScreen = false,
                                forceRemoveAccessToken = forceRemoveAccessToken,
                                validateResult = null,
                                phoneMask = phone,
                            ),
                            isNewTask = true,
                        )
                    } else {
                        // Non-retryable errors go through the common error handler first, and then
                        // the flow is ended with reason API.
                        error.handle { reportError(throwable) }
                        errorHandler(VkPhoneValidationErrorReason.API)
                    }
                }
            )
            .addTo(compositeDisposable)
    }

    private fun skipPhoneValidation(
        sid: String?,
        onDone: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        SuperappBridgeHelper.superappApi.app
            .skipValidation(sid = sid)
            .doOnSubscribe { view?.setProgressVisible(true) }
            .doFinally { hideProgressAfterSkip() }
            .subscribeSingleWithCommonError(
                uiScheduler(),
                onSuccess = { result ->
                    VKCLogger.i("Phone validation skip result: $result")
                    if (result == ConfirmResult.OK) {
                        onDone()
                    } else {
                        // A non-OK answer reports an error but publishes no event, so the user
                        // stays on this screen.
                        reportError(AuthException.UnknownException())
                    }
                    view?.setProgressVisible(false)
                    PhoneValidationTracker.trackSkipResult()
                },
                onFail = { error ->
                    val throwable = error.throwable
                    onError(throwable)
                    VKCLogger.d(throwable)
                }
            ).addTo(compositeDisposable)
    }

    private fun hideProgressAfterSkip() {
        view?.setProgressVisible(false)
    }

    private fun hideProgressAfterValidate() {
        view?.setProgressVisible(false)
    }

    /**
     * Kotlin runs initializers in source order, so tracker, declared above, is ready here. The
     * opened event is recorded as soon as the presenter is constructed.
     */
    init {
        tracker.setCanSkip(meta.skipBehaviour.canSkip())
        tracker.trackRevalidationOpened()
    }
}
