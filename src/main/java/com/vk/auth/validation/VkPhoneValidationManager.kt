/*
 * Runs a phone validation flow on a FragmentActivity and returns a Disposable that controls its
 * lifetime. startValidation creates the disposable first, so its AuthLib listener is registered in
 * init. It then builds a presenter that shares the disposable's CompositeDisposable and a view
 * that shows sheets through the disposable's dialogBuilderAction. Only after the view is attached
 * does it run the init action, which starts a result check or an auth check. The disposable reacts
 * to validation results and errors by showing confirmation or unlink sheets, and a single dispose
 * clears subscriptions, open sheets and the listener.
 */
package com.vk.auth.validation

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.resources14.ButtonColorIds
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthEventListener
import com.vk.auth.main.AuthLib
import com.vk.auth.validation.internal.PhoneValidationActions
import com.vk.auth.validation.internal.PhoneValidationPresenter
import com.vk.auth.validation.internal.PhoneValidationTracker
import com.vk.auth.validation.internal.PhoneValidationView
import com.vk.core.extensions.getTintedDrawableByAttr
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.superapp.core.utils.VKCLogger
import ui.icons2.VkIconIds
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.WeakHashMap
import resources.R
import themes.contextWithStyledTheme
import uiutils.applyDefaultTheme

internal class VkPhoneValidationManager {

    /**
     * Shared setup for both public entry points. It returns the disposable that owns all resources
     * of this run. The presenter gets the empty callback, so onValidationFinished is only called
     * from the disposable's auth listener.
     */
    private fun startValidation(
        activity: FragmentActivity,
        verifyMessage: CharSequence,
        notifyUserAboutSuccess: Boolean,
        notifyUserAboutSkip: Boolean = false,
        initAction: (PhoneValidationActions) -> Unit,
        onValidationFinished: () -> Unit = EmptyCallback.instance
    ): Disposable {
        // While a registration funnel is enabled and started, no flow is built and the caller gets
        // an already disposed Disposable.
        if (RegistrationFunnelsTracker.isEnabled() && RegistrationFunnelsTracker.isStarted()) {
            return Disposable.disposed()
        }

        // Creating this registers the auth listener, so events can arrive as soon as the presenter
        // starts work below.
        val disposable = VkPhoneValidationDisposableImpl(
            WeakReference(activity), notifyUserAboutSuccess, notifyUserAboutSkip, onValidationFinished
        )

        // Presenter subscriptions go into the disposable's composite, so dispose() also cancels
        // them.
        val presenter = PhoneValidationPresenter(
            AuthLibBridge.getRouterFactory()(activity),
            disposable.compositeDisposable,
            EmptyCallback.instance
        )

        // Every sheet the view shows goes through dialogBuilderAction, so the disposable tracks it
        // and can dismiss it.
        val view = PhoneValidationView(
            context = activity,
            presenter = presenter,
            verifyMessage = verifyMessage,
            dialogBuilderAction = disposable.dialogBuilderAction
        )
        presenter.attachView(view)

        // Runs last because the presenter needs its view attached before it starts validation
        // work.
        initAction.invoke(presenter)
        return disposable
    }

    /**
     * Checks an existing PhoneValidationResult. notifyUserAboutSuccess defaults to
     * notifyUserAboutProgress, and notifyUserAboutSkip stays false.
     */
    fun verifyUserPhone(
        activity: FragmentActivity,
        info: PhoneValidationResult,
        notifyUserAboutProgress: Boolean,
        notifyUserAboutSuccess: Boolean = notifyUserAboutProgress,
        verifyMessage: CharSequence = activity.getString(R.string.vk_service_validation_confirmation_subtitle),
        onValidationFinished: () -> Unit = EmptyCallback.instance
    ): Disposable {
        VKCLogger.d("[PhoneValidationManager] verifyUserPhone, info=$info")

        return startValidation(
            activity,
            verifyMessage,
            notifyUserAboutSuccess,
            onValidationFinished = onValidationFinished,
            initAction = VerifyUserFunction(info, notifyUserAboutProgress)
        )
    }

    /**
     * Starts an auth-side phone check with an optional appId. No onValidationFinished is passed,
     * so startValidation uses the empty callback.
     */
    fun verifyAuthPhone(
        activity: FragmentActivity,
        isAuth: Boolean,
        notifyUserAboutProgress: Boolean,
        notifyUserAboutSuccess: Boolean = notifyUserAboutProgress,
        notifyUserAboutSkip: Boolean = false,
        verifyMessage: CharSequence = activity.getString(R.string.vk_service_validation_confirmation_subtitle),
        appId: Long? = null
    ): Disposable {
        VKCLogger.d("[PhoneValidationManager] verifyUserPhone, isAuth=$isAuth")

        return startValidation(
            activity,
            verifyMessage,
            notifyUserAboutSuccess,
            notifyUserAboutSkip,
            initAction = VerifyAuthFunction(isAuth, appId, notifyUserAboutProgress)
        )
    }

    /**
     * Lifetime handle for one validation flow. It holds the activity weakly, so a finished
     * activity is not kept alive by a pending result.
     */
    private class VkPhoneValidationDisposableImpl(
        private val activityRef: WeakReference<Activity>,
        private val notifyUserAboutSuccess: Boolean,
        private val notifyUserAboutSkip: Boolean,
        private val onValidationFinished: () -> Unit
    ) : Disposable {

        val compositeDisposable = CompositeDisposable()

        /**
         * Set backed by a WeakHashMap with initial capacity 2, so sheets that are no longer
         * referenced elsewhere drop out on their own.
         */
        private val dialogs = Collections.newSetFromMap(WeakHashMap<ModalBottomSheet, Boolean>(2))

        val dialogBuilderAction: (ModalBottomSheet.Builder, String) -> Unit =
            { builder: ModalBottomSheet.Builder, tag: String ->
                buildAndShowDialog(builder, tag)
            }

        /**
         * Moves only forward: ACTIVE, then DISPOSING, then DISPOSED.
         */
        private var state = DISPOSABLE_STATE_ACTIVE

        private val authListener = object : AuthEventListener {

            // Example: Valid with notifyUserAboutSuccess true shows the confirm sheet. Non-Valid
            // with notifyUserAboutSkip false disposes at once. Either way onValidationFinished
            // runs.
            override fun onValidationResult(result: ObreLixSearchRepository) {
                val isConfirmed = result == ObreLixSearchRepository.Valid
                val needShowConfirmDialog =
                    (isConfirmed && notifyUserAboutSuccess) || (!isConfirmed && notifyUserAboutSkip)

                if (needShowConfirmDialog) {
                    // Open sheets are dismissed now. The confirm sheet is posted to the main
                    // looper 64 ms later, so it runs on the main thread even if this event arrives
                    // elsewhere.
                    dismissAllDialogs()
                    Handler(Looper.getMainLooper()).postDelayed({
                        PhoneValidationTracker.events.trackErrorOpened()
                        showConfirmDialog()
                    }, 64)
                } else {
                    dispose()
                }

                // This call happens before the delayed sheet appears, and also after dispose in
                // the other branch.
                onValidationFinished()
            }

            // UNLINK shows the unlink sheet and reports finished without disposing, since the
            // sheet's buttons dispose. API only closes sheets and keeps the listener registered.
            // Any other reason tears everything down.
            override fun onPhoneValidationError(reason: VkPhoneValidationErrorReason) {
                when (reason) {
                    VkPhoneValidationErrorReason.UNLINK -> {
                        dismissAllDialogs()
                        Handler(Looper.getMainLooper()).postDelayed({
                            PhoneValidationTracker.events.trackUnlinkOpened()
                            showUnbindDialog()
                        }, 64)
                        onValidationFinished()
                    }

                    VkPhoneValidationErrorReason.API -> {
                        dismissAllDialogs()
                    }

                    else -> {
                        dispose()
                        onValidationFinished()
                    }
                }
            }
        }

        /**
         * Registered here and removed only in dispose(), so the flow gets events until it is
         * disposed.
         */
        init {
            AuthLib.addListener(authListener)
        }

        /**
         * Shows a sheet and tracks it in dialogs. On dismiss, the sheet removes itself from the
         * set.
         */
        private fun buildAndShowDialog(
            builder: ModalBottomSheet.Builder,
            tag: String
        ) {
            var dialog: ModalBottomSheet? = null
            val dismissListener = DialogInterface.OnDismissListener {
                // The dialog stays null until show returns, so a dismiss during show removes
                // nothing.
                dialog?.let { d ->
                    if (state != DISPOSABLE_STATE_DISPOSING) {
                        dialogs.remove(d)
                    }
                }
            }
            builder.setOnDismissListener(dismissListener)
            dialog = builder.show(tag = tag)
            dialogs.add(dialog)
        }

        private fun showUnbindDialog() {
            // If the activity has already been collected, no sheet is shown and the flow stays
            // active.
            activityRef.get()?.let { activity ->
                val context = activity.contextWithStyledTheme()

                val iconDrawable = context.getTintedDrawableByAttr(
                    VkIconIds.vk_icon_report_outline_56,
                    ButtonColorIds.vk_button_secondary_destructive_foreground
                )

                val closeIcon = context.getTintedDrawableByAttr(
                    VkIconIds.vk_icon_cancel_20,
                    ButtonColorIds.vk_content_placeholder_icon
                )

                // The close icon and the primary button both call dispose(), ending the flow.
                val builder: ModalBottomSheet.Builder = applyDefaultTheme(
                    ModalBottomSheet.Builder(activity)
                )
                    .useIconHeader()
                    .setHeaderIcon(iconDrawable)
                    .setCancelable(true)
                    .withCloseIcon(closeIcon)
                    .setOnCloseClick { dispose() }
                    .setTitle(R.string.vk_service_validation_confirmation_unlink_result)
                    .withDescription(R.string.vk_service_validation_confirmation_unlink_explanation)
                    .setPrimaryButtonWithBackground(
                        buttonRes = R.string.vk_service_validation_confirmation_approve_good,
                        action = { dispose() },
                        drawableRes = R.drawable.vkui_bg_button_red
                    )

                buildAndShowDialog(
                    builder = builder,
                    tag = "successUnbind"
                )
            }
        }

        private fun showConfirmDialog() {
            activityRef.get()?.let { activity ->
                val context = activity.contextWithStyledTheme()

                val iconDrawable = context.getTintedDrawableByAttr(
                    VkIconIds.vk_icon_check_shield_outline_56,
                    ButtonColorIds.vk_dynamic_green
                )

                val backIcon = context.getTintedDrawableByAttr(
                    VkIconIds.vk_icon_cancel_20,
                    ButtonColorIds.vk_content_placeholder_icon
                )

                // Same layout as the unlink sheet: the close icon and the primary button both end
                // the flow through dispose().
                val builder: ModalBottomSheet.Builder = applyDefaultTheme(
                    ModalBottomSheet.Builder(activity)
                )
                    .useIconHeader()
                    .setHeaderIcon(iconDrawable)
                    .setCancelable(true)
                    .withCloseIcon(backIcon)
                    .setOnCloseClick { dispose() }
                    .setTitle(R.string.vk_service_validation_confirmation_confirm_result)
                    .withDescription(R.string.vk_service_validation_confirmation_confirm_explanation)
                    .setPrimaryButton(R.string.vk_service_validation_confirmation_approve_excellent) { dispose() }

                buildAndShowDialog(
                    builder = builder,
                    tag = "successConfirmation"
                )
            }
        }

        /**
         * Synchronized and idempotent. A second call, or a call during disposal, returns at once.
         */
        @Synchronized
        override fun dispose() {
            if (state != DISPOSABLE_STATE_ACTIVE) {
                return
            }

            state = DISPOSABLE_STATE_DISPOSING

            try {
                // Cancels presenter work before closing the sheets.
                compositeDisposable.dispose()
                dialogs.forEach {
                    // A failing dismiss is swallowed, so the remaining sheets still close.
                    runCatching { it.dismiss() }
                }
                dialogs.clear()
                AuthLib.removeListener(authListener)
            } finally {
                // Set in finally, so the handle reaches DISPOSED even if a step above throws.
                state = DISPOSABLE_STATE_DISPOSED
            }
        }

        /**
         * Returns false while disposal is still in progress (DISPOSING).
         */
        @Synchronized
        override fun isDisposed(): Boolean = state == DISPOSABLE_STATE_DISPOSED

        /**
         * Closes sheets without changing state or the listener, so the flow keeps running.
         */
        private fun dismissAllDialogs() {
            dialogs.forEach {
                runCatching { it.dismiss() }
            }
            dialogs.clear()
        }

        companion object {
            private const val DISPOSABLE_STATE_ACTIVE = 0
            private const val DISPOSABLE_STATE_DISPOSING = 1
            private const val DISPOSABLE_STATE_DISPOSED = 2
        }
    }

    companion object {

        /**
         * One shared no-op lambda used as the default finish callback and as the presenter's
         * callback.
         */
        private object EmptyCallback {
            val instance = {}
        }

        /**
         * Init action that passes a known result to the presenter's handleResult.
         */
        private class VerifyUserFunction(
            private val info: PhoneValidationResult,
            private val notifyUserAboutProgress: Boolean
        ) : (PhoneValidationActions) -> Unit {
            override fun invoke(p1: PhoneValidationActions) {
                p1.handleResult(info, notifyUserAboutProgress)
            }
        }

        /**
         * Init action that asks the presenter to run checkPhoneValidation with the auth flag and
         * appId.
         */
        private class VerifyAuthFunction(
            private val isAuth: Boolean,
            private val appId: Long?,
            private val notifyUserAboutProgress: Boolean
        ) : (PhoneValidationActions) -> Unit {
            override fun invoke(p1: PhoneValidationActions) {
                p1.checkPhoneValidation(isAuth, appId, notifyUserAboutProgress)
            }
        }
    }
}
