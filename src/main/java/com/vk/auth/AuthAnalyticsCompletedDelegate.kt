/*
 * Sends analytics once an authentication has finished. The constructor turns the auth metadata's
 * silent-auth source into an event type and, for OAuth and autologin, a list of registration
 * fields. trackRegistrationFunnel passes both to the registration funnel along with the user id.
 * handleAccountSwitch waits for the multi-account API's account state, then reads sympathy data
 * from the auth result's extras and reports a switch from the previous account to the current one.
 * When the switch flag is false, it also reports the current account as added to the multi-account
 * set. Session counts and ids come from the session repository.
 */
package com.vk.auth

import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.main.AuthLib
import com.vk.auth.main.AuthMetaInfo
import com.vk.auth.main.SilentAuthSource
import com.vk.auth.main.getAutologinId
import com.vk.auth.main.getAutologinStartTime
import com.vk.core.extensions.toArrayList
import com.vk.di.DiContainer
import com.vk.di.context.weakRefDiContext
import com.vk.dto.common.id.UserId
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.RegistrationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeMultiaccountsItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem.EventType
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.multiaccount.api.MultiAccountApi
import com.vk.superapp.multiaccount.api.MultiAccountStatSender
import com.vk.superapp.multiaccount.api.SympathyDataMapper
import com.vk.superapp.sessionmanagment.api.domain.repository.SessionReadOnlyRepository
import experiment.ExperimentGate
import session.api.SessionDependencies
import result.AuthResult
import multiaccount.parseSympathyDataMapper

/**
 * metaInfo is read only while the fields below are initialised and is not stored. isAccountSwitch
 * decides whether the add-account stats are sent after a switch.
 */
class AuthAnalyticsCompletedDelegate(
    metaInfo: AuthMetaInfo?,
    private val authResult: AuthResult,
    private val isAccountSwitch: Boolean
) : ExperimentGate {
    /**
     * Both components are looked up from the DI container when the object is constructed. The
     * stats API is used for account state, events and registration stats.
     */
    private val multiAccountApi = DiContainer.getComponent(weakRefDiContext(), MultiAccountApi::class).getStats()
    /**
     * getAuthorizedSessions is called once for the count and again for the id list, so both values
     * come from separate reads.
     */
    private val sessionRepository: SessionReadOnlyRepository = DiContainer.getComponent(weakRefDiContext(), SessionDependencies::class).getSessionRepository()

    /**
     * FAST_LOGIN maps to AUTH_FAST_SILENT and SILENT_LOGIN to AUTH_SILENT; SILENT_EVENT_TYPES
     * holds exactly this pair, so changing either side changes which added accounts count as
     * silent.
     */
    private val eventType: EventType = when (metaInfo?.getSilentAuthSource()) {
        SilentAuthSource.FAST_LOGIN -> EventType.AUTH_FAST_SILENT
        SilentAuthSource.SILENT_LOGIN -> EventType.AUTH_SILENT
        SilentAuthSource.BY_LOGIN -> EventType.AUTH_BY_LOGIN
        // Both OAuth sources report the same event type, and fieldItems also handles them
        // identically.
        SilentAuthSource.BY_OAUTH, SilentAuthSource.ADDITIONAL_OAUTH -> EventType.AUTH_BY_OAUTH
        SilentAuthSource.REGISTRATION -> EventType.REGISTRATION
        SilentAuthSource.BUTTON -> EventType.AUTH_BY_BUTTON
        SilentAuthSource.BY_PHONE -> EventType.AUTH_BY_PHONE
        // INTERNAL and a missing source both end up as AUTH_BY_UNKNOWN, so the two cannot be told
        // apart in the stats.
        SilentAuthSource.INTERNAL -> EventType.AUTH_BY_UNKNOWN
        SilentAuthSource.ADDITIONAL_REGISTRATION -> EventType.REGISTRATION_ADD
        SilentAuthSource.BY_EMAIL -> EventType.AUTH_BY_EMAIL
        SilentAuthSource.AUTOLOGIN -> EventType.AUTH_BY_AUTOLOGIN
        SilentAuthSource.BY_ECOSYSTEM_PUSH -> EventType.AUTH_BY_ECOSYSTEM_PUSH
        SilentAuthSource.BY_PASSKEY -> EventType.AUTH_BY_PASSKEY
        // A null here means either metaInfo or its source is null. The when has no else branch, so
        // a new SilentAuthSource value will not compile until it is mapped.
        null -> EventType.AUTH_BY_UNKNOWN
    }

    /**
     * This list is non-null only for the OAuth and autologin sources; for every other source the
     * funnel receives null. It is built once at construction, not when tracking happens.
     */
    private val fieldItems: ArrayList<RegistrationFieldItem>? = when (metaInfo?.getSilentAuthSource()) {
        SilentAuthSource.BY_OAUTH, SilentAuthSource.ADDITIONAL_OAUTH -> {
            arrayListOf(
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.OAUTH_SERVICE,
                    "",
                    "",
                    metaInfo!!.getOauthService()
                )
            )
        }
        SilentAuthSource.AUTOLOGIN -> {
            // The autologin params may be absent, and in that case the start time and the
            // autologin id below are null.
            val extras = AuthLib.getConfig().getAutologinParams()
            val startTime = extras?.let { getAutologinStartTime(it) }
            // The end time is the wall clock at construction. For example, a start of 1000 and an
            // end of 1500 describe a span of 500 ms.
            val endTime = System.currentTimeMillis().toString()
            val result = ArrayList<RegistrationFieldItem>()
            result.add(
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.EVENT_DURATION,
                    startTime.toString(),
                    endTime
                )
            )
            // The autologin id is stored in the value slot and the two text slots are left empty,
            // the same layout used for OAUTH_SERVICE.
            result.add(
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.AUTOLOGIN_ID,
                    "",
                    "",
                    extras?.let { getAutologinId(it) }
                )
            )
            result
        }
        else -> null
    }

    /**
     * onAuthFinished is called before trackFinishing, and the finishing event carries the type and
     * fields worked out at construction.
     */
    fun trackRegistrationFunnel(userId: UserId) {
        with(RegistrationFunnel) {
            onAuthFinished()
            trackFinishing(eventType, fieldItems, userId.value)
        }
    }

    /**
     * The switch stats are sent on each value the account-state stream delivers, and errors are
     * only logged. The subscription is not kept, so callers cannot cancel it.
     */
    fun handleAccountSwitch(prevUserId: UserId, currentUserId: UserId) {
        multiAccountApi.getAccountState()
            .subscribe(
                {
                    trackAccountSwitch(prevUserId, currentUserId)
                },
                WebLogger::e
            )
    }

    private fun trackAccountSwitch(prevUserId: UserId, currentUserId: UserId) {
        // If the auth result has no extras, or they contain no sympathy data, no switch or
        // add-account stats are sent at all.
        val mapper = authResult.getExtras()?.let { parseSympathyDataMapper(it) } ?: return

        // This list holds up to three fields, in the order source, deeplink, switcher origin. It
        // is used only by the add-account registration further down.
        val fields = listOfNotNull(
            if (mapper.isFromOnboarding()) {
                RegistrationFieldItem(RegistrationFieldItem.Name.SOURCE, "", "", "onboarding")
            } else {
                null
            },
            if (mapper is SympathyDataMapper.Deeplink) {
                RegistrationFieldItem(RegistrationFieldItem.Name.DEEPLINK, "", "", "1")
            } else {
                null
            },
            if (!SWITCHER_EXCLUDED_AUTH_TYPES.contains(mapper::class.java)) {
                RegistrationFieldItem(
                    RegistrationFieldItem.Name.TO_SWITCHER_FROM,
                    "",
                    "",
                    mapper.getSwitcherFrom()
                )
            } else {
                null
            }
        ).toArrayList()

        // SwitcherEntry, SwitcherBack, SwitcherLink and Deeplink all report SWITCH_FROM_SWITCHER.
        // Initial and Switch report a plain SWITCH.
        multiAccountApi.sendEvent(
            data = MultiAccountStatSender.SendData(
                event = when (mapper) {
                    is SympathyDataMapper.SwitcherEntry,
                    is SympathyDataMapper.SwitcherBack,
                    is SympathyDataMapper.SwitcherLink,
                        -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER
                    is SympathyDataMapper.Initial,
                    is SympathyDataMapper.Switch,
                        -> TypeMultiaccountsItem.EventType.SWITCH
                    is SympathyDataMapper.Push -> TypeMultiaccountsItem.EventType.SWITCH_FROM_PUSH
                    is SympathyDataMapper.Deeplink -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER
                    is SympathyDataMapper.SettingsLogout -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_SETTINGS_LOGOUT
                    is SympathyDataMapper.LkVkid -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_LK_VKID
                    is SympathyDataMapper.Profile -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_PROFILE
                    is SympathyDataMapper.WebApp -> TypeMultiaccountsItem.EventType.SWITCH_FROM_SWITCHER_WEB_APP
                },
                screen = EventScreen.NOWHERE,
                currentId = currentUserId,
                previousId = prevUserId,
                allAccountsCount = sessionRepository.getAuthorizedSessions().size,
                allAccountsIds = sessionRepository.getAuthorizedSessions(),
                ignoreThrottle = true,
            )
        )

        // The previous account gets SWITCH_FROM_ACCOUNT and the current account gets
        // SWITCH_TO_ACCOUNT below. Both use the same rule for the switcher-origin field.
        multiAccountApi.sendRegistration(
            data = MultiAccountStatSender.SendRegistrationData(
                null,
                eventType = EventType.SWITCH_FROM_ACCOUNT,
                accountId = prevUserId,
                additionalFields = if (!SWITCHER_EXCLUDED_AUTH_TYPES.contains(mapper::class.java)) {
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.TO_SWITCHER_FROM,
                        "",
                        "",
                        mapper.getSwitcherFrom()
                    )
                } else {
                    null
                }
            )
        )

        multiAccountApi.sendRegistration(
            data = MultiAccountStatSender.SendRegistrationData(
                null,
                eventType = EventType.SWITCH_TO_ACCOUNT,
                accountId = currentUserId,
                additionalFields = if (!SWITCHER_EXCLUDED_AUTH_TYPES.contains(mapper::class.java)) {
                    RegistrationFieldItem(
                        RegistrationFieldItem.Name.TO_SWITCHER_FROM,
                        "",
                        "",
                        mapper.getSwitcherFrom()
                    )
                } else {
                    null
                }
            )
        )

        // When the switch flag is false, the login is also reported as adding the current account.
        if (!isAccountSwitch) {
            multiAccountApi.sendRegistration(
                data = MultiAccountStatSender.SendRegistrationData(
                    null,
                    eventType = if (eventType in SILENT_EVENT_TYPES) {
                        EventType.MULTI_ACC_ADD_ACCOUNT
                    } else {
                        EventType.ACCOUNT_WAS_ADDED_TO_MULTIACC_WITH_AUTH
                    },
                    accountId = currentUserId,
                    additionalFields = fields
                )
            )

            // Unlike the switch event above, this event takes the current id from the auth result
            // and the sessions from AuthLibBridge's repository rather than from the injected one.
            with(AuthLibBridge) {
                multiAccountApi.sendEvent(
                    data = MultiAccountStatSender.SendData(
                        event = TypeMultiaccountsItem.EventType.ADD_ACCOUNT,
                        screen = EventScreen.NOWHERE,
                        currentId = authResult.getUserId(),
                        previousId = prevUserId,
                        allAccountsCount = getSessionRepository().getAuthorizedSessions().size,
                        allAccountsIds = getSessionRepository().getAuthorizedSessions(),
                        ignoreThrottle = true
                    )
                )
            }
        }
    }

    /**
     * Both lists are compared only by membership: mapper classes in the first, event types in the
     * second.
     */
    companion object {
        // Switch sources that get no TO_SWITCHER_FROM field
        private val SWITCHER_EXCLUDED_AUTH_TYPES = listOf(
            SympathyDataMapper.Initial::class.java,
            SympathyDataMapper.Switch::class.java,
        )

        private val SILENT_EVENT_TYPES = listOf(
            EventType.AUTH_SILENT, EventType.AUTH_FAST_SILENT
        )
    }
}
