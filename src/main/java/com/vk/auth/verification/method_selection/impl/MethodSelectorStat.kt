/*
 * Reports analytics for the verification-method selection screen to the registration funnel. Every
 * event except setState reaches routeState, either directly or through collectRegistrationFields.
 * collectRegistrationFields does so only when the state is Loaded. routeState sends a field list
 * for PRIMARY_FACTOR_CHOICE to RegistrationFunnelsTracker, then calls the given funnel listener,
 * or passes the API error to ErrorHandler when the state is FailedState. The availability map and
 * the selected method persist across calls, and setState must run before an event for that event
 * to see the new state.
 */
package com.vk.auth.verification.method_selection.impl

import auth.verification.selector.RestoreOption as AuthEvent
import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import errorhandling.ErrorHandler

internal class MethodSelectorStat(state: MethodState) {

    /**
     * Every name starts as GONE, so each report lists all eight names even when loaded data lacks
     * an option. Entries are never reset, so an option missing from a later load keeps its last
     * reported value.
     */
    private val availabilities: HashMap<RegistrationFieldItem.Name, TypeAvailability> = hashMapOf(
        RegistrationFieldItem.Name.PASSKEY to TypeAvailability.GONE,
        RegistrationFieldItem.Name.APP to TypeAvailability.GONE,
        RegistrationFieldItem.Name.ECOSYSTEM_PUSH to TypeAvailability.GONE,
        RegistrationFieldItem.Name.SMS to TypeAvailability.GONE,
        RegistrationFieldItem.Name.CALL_RESET to TypeAvailability.GONE,
        RegistrationFieldItem.Name.EMAIL to TypeAvailability.GONE,
        RegistrationFieldItem.Name.RESERVE_CODE to TypeAvailability.GONE,
        RegistrationFieldItem.Name.PASSWORD to TypeAvailability.GONE,
    )

    /**
     * Stays null until selectMethod runs and is never cleared; onClose reads it to choose its
     * closing events.
     */
    private var selectedMethod: VerificationMethodTypes? = null

    private var state: MethodState = state

    /**
     * Uses the constructor's state, so a FailedState passed in goes to ErrorHandler at
     * construction instead of onProceedToPrimaryFactorChoice.
     */
    init {
        // Первый роутинг - трекаем поля верификации
        routeState(RegistrationFunnel.Listener::onProceedToPrimaryFactorChoice, ArrayList(), trackVerificationField = true)
    }

    fun onClose() {
        // Sends an empty field list without the verification-flow field, then picks the closing
        // events from the last selected method.
        routeState(subscriber = {
            when (selectedMethod) {
                // Closing before any choice is made also counts as a plain factor-choice event.
                null,
                VerificationMethodTypes.CALLRESET,
                VerificationMethodTypes.CODEGEN,
                VerificationMethodTypes.EMAIL,
                VerificationMethodTypes.PUSH,
                VerificationMethodTypes.RESERVE_CODE,
                VerificationMethodTypes.SMS,
                VerificationMethodTypes.PASSWORD -> trackFactorChoice()
                // Passkey additionally reports the verification-flow field; see
                // trackVerificationFlow.
                VerificationMethodTypes.PASSKEY -> trackVerificationFlow()
                else -> Unit
            }
        }, emptyFields = ArrayList(), trackVerificationField = false)
    }

    fun chooseRestore() {
        // Tracks nothing unless the state is Loaded.
        collectRegistrationFields(RegistrationFunnel.Listener::onChooseRestore)
    }

    /**
     * Emits no events; it only affects later calls.
     */
    fun setState(state: MethodState) {
        this.state = state
    }

    fun resendSmsFailed() {
        // Adds the verification-flow field, like the initial routing.
        routeState(RegistrationFunnel::onResendSmsFailed, ArrayList(), true)
    }

    fun loadAvailableFactors() {
        collectRegistrationFields(RegistrationFunnel.Listener::onAvailableFactors)
    }

    fun selectMethod(type: VerificationMethodTypes) {
        // Stored before the dispatch, so onClose sees the choice even when no Loaded state lets
        // collectRegistrationFields report anything.
        selectedMethod = type
        when (type) {
            VerificationMethodTypes.CALLRESET -> collectRegistrationFields(RegistrationFunnel.Listener::onChooseCallReset)
            VerificationMethodTypes.CODEGEN -> collectRegistrationFields(RegistrationFunnel.Listener::onChooseAppGenerator)
            VerificationMethodTypes.EMAIL -> collectRegistrationFields(RegistrationFunnel.Listener::onChooseEmail)
            VerificationMethodTypes.PASSKEY -> collectRegistrationFields(RegistrationFunnel.Listener::onChoosePasskey)
            VerificationMethodTypes.PASSWORD -> collectRegistrationFields(RegistrationFunnel::onSelectAuthByPassword)
            VerificationMethodTypes.PUSH -> collectRegistrationFields(RegistrationFunnel.Listener::onChooseEcosystemPush)
            VerificationMethodTypes.RESERVE_CODE -> collectRegistrationFields(RegistrationFunnel.Listener::onChooseReserveCode)
            VerificationMethodTypes.SMS -> collectRegistrationFields(RegistrationFunnel.Listener::onChooseSms)
            else -> Unit
        }
    }

    private fun collectRegistrationFields(subscriber: () -> Unit) {
        // A local copy lets the smart cast to Loaded work on the mutable property.
        val state = state
        if (state is MethodState.Loaded) {
            // RestoreType entries are ignored. If two entries have the same option type, the later
            // one wins because it overwrites the same key.
            state.data.forEach { event ->
                when (event) {
                    is AuthEvent.RestoreOptionWithInfo.AppGeneratorType -> availabilities[RegistrationFieldItem.Name.APP] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.EmailType -> availabilities[RegistrationFieldItem.Name.EMAIL] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.PasskeyType -> availabilities[RegistrationFieldItem.Name.PASSKEY] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.PasswordType -> availabilities[RegistrationFieldItem.Name.PASSWORD] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.PushType -> availabilities[RegistrationFieldItem.Name.ECOSYSTEM_PUSH] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.ReserveType -> availabilities[RegistrationFieldItem.Name.RESERVE_CODE] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.Sms -> availabilities[RegistrationFieldItem.Name.SMS] =
                        event.getAvailability()
                    is AuthEvent.RestoreOptionWithInfo.CallReset -> availabilities[RegistrationFieldItem.Name.CALL_RESET] =
                        event.getAvailability()
                    is AuthEvent.RestoreType -> Unit
                }
            }

            // Built in HashMap iteration order, not declaration order, with one field per map
            // entry, so always eight.
            val registrationFields = ArrayList<RegistrationFieldItem>()
            availabilities.forEach {
                registrationFields.add(it.value.toRegistrationField(it.key))
            }
            // Passes false so the verification-flow field is not added to these lists.
            routeState(subscriber, registrationFields, false)
        }
    }

    /**
     * emptyFields is mutated in place, and the caller's list receives the verification-flow field
     * when it is requested.
     */
    private fun routeState(
        subscriber: () -> Unit,
        emptyFields: ArrayList<RegistrationFieldItem>,
        trackVerificationField: Boolean
    ) {

        // If the funnel has no verification-flow field, nothing is added even when
        // trackVerificationField is true.
        RegistrationFunnel.getField(RegistrationFieldItem.Name.VERIFICATION_FLOW)?.let {
            if (trackVerificationField) {
                emptyFields.add(it)
            }

        }

        // Runs before the state check, so fields are reported even when the state is FailedState.
        RegistrationFunnelsTracker.trackFields(EventScreen.PRIMARY_FACTOR_CHOICE, emptyFields)

        // A failed state always takes over from the subscriber: error handling runs instead of the
        // listener event.
        when (val currentState = state) {
            is MethodState.FailedState -> ErrorHandler.handle(currentState.apiError)
            is MethodState.Loaded,
            is MethodState.IdleState -> subscriber()
        }
    }

    /**
     * Reports the screen event with no field list.
     */
    private fun trackFactorChoice() {
        RegistrationFunnelsTracker.track(EventScreen.PRIMARY_FACTOR_CHOICE, null)
    }

    private fun trackVerificationFlow() {
        // When this field is null, only the final PRIMARY_FACTOR_CHOICE event is sent.
        val field = RegistrationFunnel.getField(RegistrationFieldItem.Name.VERIFICATION_FLOW)
        if (field != null) {
            val fields = ArrayList<RegistrationFieldItem>()
            fields.add(field)
            RegistrationFunnelsTracker.trackFields(EventScreen.CONFIRM_AUTH_FAILED, fields)
            // The passkey event gets a list of its own, with the verification-flow field once.
            RegistrationFunnelsTracker.trackFields(EventScreen.VERIFICATION_PASSKEY, arrayListOf(field))
        }
        // Sent whether or not the verification-flow field exists.
        RegistrationFunnelsTracker.track(EventScreen.PRIMARY_FACTOR_CHOICE, null)
    }
}
