/*
 * Declares the statistics event model that Gson turns into JSON. An EventProductMain holds the
 * chain ids, the screen and one payload; the payload is a TypeAction wrapping one item. The item's
 * class picks the type string written next to it, and each item carries its own event-type enum
 * and fields. Enum values reach the JSON either through @SerializedName or through nested
 * Serializer classes that use jsonName to write the lower-case constant name.
 */
package com.vk.stat.sak.scheme

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import java.util.Locale

/**
 * The schema of the sign-in library's statistics events: the screens, the event payloads and the names
 * that they take in the JSON that [com.vk.stat.sak.SakEventGenerator] writes with [SakGsonFactory].
 */
object SchemeStatSak {

    /** Enum constants go into the JSON as their lower-case names. */
    private fun <E : Enum<E>> jsonName(value: E?): JsonElement = JsonPrimitive(value?.name?.lowercase(Locale.US))

    /**
     * The screens that events are tagged with; its Serializer writes them lower-case, so
     * MULTI_ACC_SWITCHER becomes "multi_acc_switcher".
     */
    enum class EventScreen {
        NOWHERE,
        ALERT_AUTH_PHONE, ALERT_TRY_AGAIN, ALERT_USER_BLOCKED, ALERT_USER_DELETED,
        BANNED_ACCOUNT, CAPTCHA, CONFIRM_AUTH_FAILED, CONSENT_SCREEN, CONTACTING_SUPPORT,
        EXTERNAL_INVALID_PROFILE, HAVE_ACCOUNT_CREDENTIALS, HAVE_ACCOUNT_SUPPORT, LK_PASSWORD,
        MULTI_ACC_ADD_ACCOUNT, MULTI_ACC_SWITCHER, OAUTH_EXISTING_ACCOUNT, OAUTH_REGISTRATION_PHONE,
        PARTIAL_EXPAND_ENTER_PASSWORD, PARTIAL_EXPAND_HAVE_ACCOUNT, PARTIAL_SILENT_EXPAND_PASSWORD,
        PASSPORT_RESTORE, PHONE_CHANGE_ACCOUNT, PRIMARY_FACTOR_CHOICE, QR_CODE_ASK_CONFIRM,
        REGISTRATION_EMAIL_PASSWORD, REGISTRATION_EXISTENT_ACCOUNT, REGISTRATION_EXISTENT_ACCOUNT_NO_PASSWORD,
        REGISTRATION_INFO_ABOUT_YOURSELF, REGISTRATION_INFO_ABOUT_YOURSELF_ADD, REGISTRATION_PASSWORD,
        REGISTRATION_PASSWORD_ADD, RESTORE_ACCOUNT, SILENT_AUTH, SILENT_AUTH_EMAIL, SILENT_AUTH_EXISTING_ACCOUNT,
        SILENT_AUTH_PROVIDED_PHONE, VERIFICATION_ASK_NUMBER, VERIFICATION_BUSY_NUMBER, VERIFICATION_ENTER_NUMBER,
        VERIFICATION_PASSKEY, VERIFICATION_PHONE_VERIFY, VK_MAIL_CREATE;

        class Serializer : JsonSerializer<EventScreen> {
            override fun serialize(src: EventScreen?, typeOfSrc: Type?, context: JsonSerializationContext?) = jsonName(src)
        }
    }

    /** How an error was shown to the user. */
    enum class ErrorView {
        @SerializedName("input") INPUT,
        @SerializedName("fullscreen") FULLSCREEN,
        @SerializedName("alert") ALERT
    }

    /** A plain "ok" answer: written as its number. */
    class BaseOkResponse(val value: Int = 1) {
        /**
         * Writes only the number, and writes 1 when the object itself is null.
         */
        class Serializer : JsonSerializer<BaseOkResponse> {
            override fun serialize(src: BaseOkResponse?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
                JsonPrimitive(src?.value ?: 1)
        }
    }

    /** One event of the product: its place in the navigation chain, its screen and its payload. */
    class EventProductMain private constructor(
        @SerializedName("id") val id: Int,
        @SerializedName("timestamp") val timestamp: String,
        @SerializedName("screen") val screen: EventScreen,
        @SerializedName("prev_event_id") val parentId: Int,
        @SerializedName("prev_nav_id") val navigationId: Int,
        @SerializedName("type") val type: String,
        @SerializedName("type_action") val typeAction: TypeAction?
    ) {
        /** The payload of an event. */
        interface b_2

        companion object {
            /**
             * Only a TypeAction is accepted as payload, and it is stored with the type
             * "type_action". Any other b_2 throws IllegalArgumentException, so the private
             * constructor can't be reached with a mismatched type.
             */
            fun create(id: Int, timestamp: String, screen: EventScreen, parentId: Int, navigationId: Int, action: b_2): EventProductMain =
                when (action) {
                    is TypeAction -> EventProductMain(id, timestamp, screen, parentId, navigationId, "type_action", action)
                    else -> throw IllegalArgumentException("Unknown event payload $action")
                }
        }
    }

    /** An action event; [item] is the action's own data, named by its kind in the JSON. */
    class TypeAction(@SerializedName("item") val item: TypeActionItem) : EventProductMain.b_2 {
        /**
         * Computed once at construction from the item's class:
         * TypeAction(TypeSakSessionsEventItem(START_SESSION)) gets "type_sak_sessions_event_item",
         * and an item of any other class gets "type_action_item".
         */
        @SerializedName("type") val type: String = when (item) {
            is TypeRegistrationItem -> "type_registration_item"
            is TypeMultiaccountsItem -> "type_multiaccounts_item"
            is TypeSakSessionsEventItem -> "type_sak_sessions_event_item"
            is TypeVkConnectNavigationItem -> "type_vk_connect_navigation_item"
            else -> "type_action_item"
        }

        /**
         * Marker for the items a TypeAction may wrap; it declares no members.
         */
        interface TypeActionItem
    }

    /**
     * One field of a registration screen with its first and last values; as a data class, two
     * items are equal when all four properties are equal.
     */
    data class RegistrationFieldItem(
        @SerializedName("name") val name: Name,
        @SerializedName("start_value") val startValue: String,
        @SerializedName("end_value") val endValue: String,
        @SerializedName("value") val value: String? = null
    ) {
        /**
         * Each constant of TrackingElement.Registration maps to one of these names.
         */
        enum class Name {
            APP, AUTH_EXISTING_ACCOUNT_OPEN, AUTOLOGIN_ID, CALL_RESET, CAN_SKIP, CONTENTS_AUTHS, DEEPLINK,
            ECOSYSTEM_PUSH, EMAIL, EVENT_DURATION, EXTERNAL_ACCOUNTS_SHOWING, LOGOUT_REASON, OAUTH_SERVICE,
            PASSKEY, PASSWORD, RESERVE_CODE, SMS, SOURCE, TO_SWITCHER_FROM, VERIFICATION_FLOW,
            CAPTCHA, FIRST_NAME, LAST_NAME, PHONE_NUMBER, SELECT_COUNTRY_NAME, SMS_CODE
        }
    }

    /**
     * A registration action; fields defaults to an empty list, so it is written as [] rather than
     * left out.
     */
    class TypeRegistrationItem(
        @SerializedName("event_type") val eventType: EventType,
        @SerializedName("fields") val fields: List<RegistrationFieldItem> = emptyList()
    ) : TypeAction.TypeActionItem {
        /**
         * The actions a registration event can record, from the sign-in methods to the account
         * switches.
         */
        enum class EventType {
            ACCOUNT_WAS_ADDED_TO_MULTIACC_WITH_AUTH, ADD_ACCOUNT, AUTH_BY_AUTOLOGIN, AUTH_BY_BUTTON,
            AUTH_BY_ECOSYSTEM_PUSH, AUTH_BY_EMAIL, AUTH_BY_LOGIN, AUTH_BY_OAUTH, AUTH_BY_PASSKEY, AUTH_BY_PHONE,
            AUTH_BY_UNKNOWN, AUTH_FAST_SILENT, AUTH_SILENT, DROP_ACCOUNT_TAP, FULL_LOGOUT, MULTIACC_ADD_ANOTHER_ACCOUNT_TAP,
            MULTI_ACC_ADD_ACCOUNT, MULTI_ACC_ADD_ACCOUNT_TAP, REGISTRATION, REGISTRATION_ADD, SWITCH, SWITCH_FROM_ACCOUNT,
            SWITCH_FROM_PUSH, SWITCH_FROM_SWITCHER, SWITCH_FROM_SWITCHER_LK_VKID, SWITCH_FROM_SWITCHER_PROFILE,
            SWITCH_FROM_SWITCHER_SETTINGS_LOGOUT, SWITCH_FROM_SWITCHER_WEB_APP, SWITCH_TO_ACCOUNT
        }
    }

    /**
     * A multi-account action; accountsNum is 0 unless it is given.
     */
    class TypeMultiaccountsItem(
        @SerializedName("event_type") val eventType: EventType,
        @SerializedName("accounts_num") val accountsNum: Int = 0
    ) : TypeAction.TypeActionItem {
        enum class EventType {
            ADD_ACCOUNT, SWITCH, SWITCH_FROM_ACCOUNT, SWITCH_TO_ACCOUNT, SWITCH_FROM_PUSH, SWITCH_FROM_SWITCHER,
            SWITCH_FROM_SWITCHER_LK_VKID, SWITCH_FROM_SWITCHER_PROFILE, SWITCH_FROM_SWITCHER_SETTINGS_LOGOUT,
            SWITCH_FROM_SWITCHER_WEB_APP
        }
    }

    /**
     * Marks the start or the completion of a sign-in session.
     */
    class TypeSakSessionsEventItem(@SerializedName("step") val step: Step) : TypeAction.TypeActionItem {
        enum class Step { START_SESSION, COMPLETE_SESSION }
    }

    class TypeVkConnectNavigationItem(@SerializedName("event_type") val eventType: EventType) : TypeAction.TypeActionItem {
        /**
         * Has no constants; its Serializer writes lower-case names the same way EventScreen's
         * does.
         */
        enum class EventType {
            ;

            class Serializer : JsonSerializer<EventType> {
                override fun serialize(src: EventType?, typeOfSrc: Type?, context: JsonSerializationContext?) = jsonName(src)
            }
        }
    }
}
