package com.vk.auth.validation.internal

import android.content.Context
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.commonerror.utils.withCommonErrors
import com.vk.auth.commonerror.utils.withCommonErrorsForRequest
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthModel
import com.vk.auth.utils.ErrorInfoFormatter
import com.vk.auth.validation.ChangePhoneRoute
import com.vk.auth.validation.PhoneValidationResult
import com.vk.auth.validation.PhoneValidationSessionBase
import com.vk.auth.validation.ValidationEvent
import com.vk.auth.validation.ValidationFlowRouter
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.internal.PhoneValidationContract.SkipBehaviour
import com.vk.core.extensions.addTo
import com.vk.superapp.bridges.LogoutReason
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.utils.VKCLogger
import app.commonerror.CommonErrorProcessorFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Drives the phone validation screens and reports every outcome through validationErrorListener.
 * Subscriptions go into the supplied disposables, so whoever owns that container decides when they
 * are cancelled.
 */
internal class PhoneValidationPresenter(
    private val router: ValidationFlowRouter,
    private val disposables: CompositeDisposable,
    private val validationErrorListener: (VkPhoneValidationErrorReason) -> Unit
) : PhoneValidationActions {

    private val context: Context = AuthLibBridge.context
    private val authModel: AuthModel = AuthLibBridge.getAuthModel()
    private val tracker = PhoneValidationTracker()

    /**
     * Set only by attachView. Any path that reaches the view before that call throws, and
     * skipPhoneValidation always touches it.
     */
    private lateinit var view: PhoneValidationView

    /**
     * Lazy because the view does not exist at construction time. The first error-handling call
     * reads it, so attachView must come first.
     */
    private val commonErrorHandler by lazy {
        CommonErrorProcessorFactory.createForDelegate(view.createErrorDelegate())
    }

    /**
     * Passes metaInfo with the message, so the check-error screen can offer retry or skip for the
     * same sid and phone.
     */
    private fun onCheckError(metaInfo: InternalValidationData, e: Throwable) {
        tracker.trackErrorOpened()
        val error = ErrorInfoFormatter.toVkError(context, e, showServiceName = true)
        view.showCheckError(metaInfo, error.text)
    }

    private fun onRevalidateError(e: Throwable) {
        tracker.trackErrorOpened()
        val error = ErrorInfoFormatter.toVkError(context, e, showServiceName = true)
        view.showError(error)
    }

    /**
     * This overload always builds the info with isAuth = false, whatever the caller's auth state.
     */
    private fun validatePhone(
        sid: String,
        phone: String,
        revalidation: Boolean,
        bindToView: Boolean,
        forceRemoveAccessToken: Boolean
    ) {
        validatePhone(
            sid = sid,
            info = ValidatePhoneHelper.ValidationInfo(
                phone = phone,
                isAuth = false,
                forceRemoveAccessToken = forceRemoveAccessToken
            ),
            revalidation = revalidation,
            bindToView = bindToView
        )
    }

    private fun validatePhone(
        sid: String,
        info: ValidatePhoneHelper.ValidationInfo,
        revalidation: Boolean,
        bindToView: Boolean
    ) {
        var validationSingle = ValidatePhoneHelper.observeValidation(info)
        // With bindToView false, nothing ties the request to the view lifecycle, so a background
        // check keeps running when the screen goes away.
        if (bindToView) {
            validationSingle = view.bindObservableToLifecycle(validationSingle)
        }
        validationSingle
            .withCommonErrors(
                handler = commonErrorHandler,
                onSuccess = {
                    if (revalidation) {
                        validationErrorListener(VkPhoneValidationErrorReason.SUCCESS)
                    } else {
                        AuthLib.notifyListeners { listener -> listener.onValidationResult(ValidationEvent.Cancel) }
                    }
                },
                onError = {
                    if (revalidation) {
                        onRevalidateError(it)
                    } else {
                        // The caller hears API before the error screen appears. The metadata
                        // carries an empty accountSid and SkipBehaviour.NOTHING, so a skip from
                        // that screen takes the confirm path in handleSkip, never logout or
                        // unlink.
                        validationErrorListener(VkPhoneValidationErrorReason.API)
                        onCheckError(
                            metaInfo = InternalValidationData(
                                sid = sid,
                                phone = info.phone,
                                accountSid = "",
                                forceRemoveAccessToken = info.forceRemoveAccessToken,
                                skipBehaviour = SkipBehaviour.NOTHING
                            ),
                            e = it
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Always bound to the view lifecycle, unlike the validation and check requests, so it needs an
     * attached view.
     */
    private fun skipPhoneValidation(sid: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        var api = SuperappBridgeHelper.getSuperappApi().appRequests().confirm(sid)
        api = view.bindToLifecycle(api)
        api.subscribe({ onSuccess() }, { onError(it) }).addTo(disposables)
    }

    override fun onSkip(metaInfo: InternalValidationData) {
        skipPhoneValidation(
            sid = metaInfo.phone,
            onSuccess = {
                validationErrorListener(VkPhoneValidationErrorReason.LATER)
                tracker.trackRevalidationClosed()
            },
            onError = {
                validationErrorListener(VkPhoneValidationErrorReason.API)
                onCheckError(metaInfo, it)
            }
        )
    }

    override fun trackScreenShown() {
        tracker.trackValidationShown()
    }

    /**
     * bindToView also serves as notifyUser for handleResult. When it is false, no lifecycle
     * binding and no retry action are applied.
     */
    override fun checkPhoneValidation(isAuth: Boolean, appId: Long?, bindToView: Boolean) {
        var api = SuperappBridgeHelper.getSuperappApi().appRequests().checkPhone(isAuth, appId)
        if (bindToView) {
            api = view.bindToLifecycle(api)
        }
        api.withCommonErrorsForRequest(
            handler = commonErrorHandler,
            onSuccess = { response ->
                VKCLogger.info("Phone validation check $response")
                handleResult(
                    result = PhoneValidationResult.fromResponse(response),
                    notifyUser = bindToView
                )
            },
            onError = { error ->
                val throwable = error.throwable
                VKCLogger.error(throwable)
                if (bindToView) {
                    // Retry is offered only when a view is present to show the resulting error.
                    error.setRetryAction { onRevalidateError(throwable) }
                }
                validationErrorListener(VkPhoneValidationErrorReason.API)
            }
        ).addTo(disposables)
    }

    /**
     * Continuing is always a revalidation bound to the view.
     */
    override fun onContinue(metaInfo: InternalValidationData) {
        metaInfo.run {
            validatePhone(sid, phone, true, true, forceRemoveAccessToken)
        }
    }

    override fun onChangePhone(metaInfo: InternalValidationData) {
        router.openRoute(ChangePhoneRoute(metaInfo.accountSid))
    }

    override fun onUnlink(metaInfo: InternalValidationData) {
        skipPhoneValidation(
            sid = metaInfo.phone,
            onSuccess = {
                validationErrorListener(VkPhoneValidationErrorReason.UNLINK)
            },
            onError = ::onRevalidateError
        )
    }

    /**
     * LOGOUT ends the session and reports LOGOUT. UNLINK only opens the unlink screen, and the
     * outcome comes later from onUnlink. NOTHING confirms the sid and reports LATER.
     */
    override fun handleSkip(metaInfo: InternalValidationData) {
        when (metaInfo.skipBehaviour) {
            SkipBehaviour.LOGOUT -> {
                SuperappBridgeHelper.getSuperappAuth().logout(LogoutReason.PHONE_VALIDATION_DECLINED)
                tracker.trackLogout()
                validationErrorListener(VkPhoneValidationErrorReason.LOGOUT)
            }

            SkipBehaviour.UNLINK -> {
                tracker.trackUnlinkOpened()
                view.showUnlink(metaInfo)
            }

            SkipBehaviour.NOTHING -> {
                skipPhoneValidation(
                    sid = metaInfo.phone,
                    onSuccess = {
                        tracker.trackRevalidationClosed()
                        validationErrorListener(VkPhoneValidationErrorReason.LATER)
                    },
                    onError = ::onRevalidateError
                )
            }
        }
    }

    override fun handleResult(result: PhoneValidationResult, notifyUser: Boolean) {
        when (result) {
            is PhoneValidationResult.Check -> {
                // Reset before validating, so tracker events from this path carry CAN_SKIP = 0.
                // The result's isAuth becomes forceRemoveAccessToken.
                tracker.setCanSkip(false)
                validatePhone(
                    sid = result.sid,
                    phone = result.phone,
                    revalidation = false,
                    bindToView = notifyUser,
                    forceRemoveAccessToken = result.isAuth
                )
            }

            is PhoneValidationResult.Redirect -> {
                val session = PhoneValidationSessionBase.PhoneValidationSession(
                    sid = result.sid,
                    skipPhoneValidation = false,
                    isAuth = result.isAuth
                )
                ValidatePhoneHelper.routeValidationRequest(
                    router = router,
                    session = session
                )
            }

            is PhoneValidationResult.PhoneValidationRequired -> {
                // Must precede trackRevalidationOpened, because every tracker event reads the
                // current flag.
                tracker.setCanSkip(result.skipBehaviour.canSkip)
                tracker.trackRevalidationOpened()
                view.showValidationRequired(InternalValidationData.toMetaInfo(result))
            }

            is PhoneValidationResult.Completed -> {
                AuthLib.notifyListeners { listener -> listener.onValidationResult(ValidationEvent.Cancel) }
            }
            else -> validationErrorListener(VkPhoneValidationErrorReason.API)
        }
    }

    /**
     * Must be called before any method that shows UI or binds to the lifecycle.
     */
    fun attachView(view: PhoneValidationView) {
        this.view = view
    }

}
