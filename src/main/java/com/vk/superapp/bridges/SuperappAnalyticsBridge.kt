/*
 * Declares the analytics contract for mini apps. It tracks app start, launch, action and exit by
 * app id and UserId, and also covers plain and parameterised events, menu, dialog and notification
 * events, user binding, device id lookup and error logging. The nested enums name the values those
 * menu, popup and dialog events carry. Five tracking methods have empty default bodies, so
 * implementers may leave them out.
 */
package com.vk.superapp.bridges

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.vk.dto.common.id.UserId
import io.reactivex.rxjava3.core.Single as ApiCall

interface SuperappAnalyticsBridge {
    object UserIdBundleFactory {

        /**
         * Stores the id as a Parcelable under the key USER_ID, so readers must use that same key
         * to get it back.
         */
        fun createUserIdBundle(id: UserId): Bundle {
            return Bundle().apply {
                putParcelable("USER_ID", id)
            }
        }
    }

    enum class ActionMenuClick {
        SHARE,
        COPY,
        ADD_TO_HOME_SCREEN,
        ADD_TO_FAVORITES,
        ENABLE_NOTIFICATIONS,
        DISABLE_NOTIFICATIONS,
        ENABLE_BADGES,
        DISABLE_BADGES,
        SHOW_DEBUG_MENU,
        HIDE_DEBUG_MENU,
        ADD_TO_RECOMMENDATIONS,
        REMOVE_FROM_RECOMMENDATIONS,
        PIP,
    }

    /**
     * Some names repeat ActionMenuClick values, but they belong to a separate type and are not
     * interchangeable.
     */
    enum class ActionMenuCloseCause {
        SHARE,
        REMOVE_FROM_FAVORITES,
        COPY,
        ADD_TO_HOME_SCREEN,
        ALL_APPS,
        ABOUT_SCREEN,
        REPORT,
        CLEAR_CACHE,
        DELETE,
        ADD_TO_RECOMMENDATIONS,
        REMOVE_FROM_RECOMMENDATIONS,
        FAVE_ADD,
        FAVE_REMOVE,
        PIP_MODE,
    }

    enum class ActionGamesNotificationsPopup {
        SHOWED,
        CLOSED_BY_SWIPE,
        CLOSED_BY_TIMEOUT,
        SETTINGS_OPENED,
    }

    enum class DialogActionClick {
        RECOMMENDATION_MODAL_RECOMMEND,
        RECOMMENDATION_MODAL_CANCEL,
    }

    fun init(app: Application)

    fun trackAppStart(appId: Long, userId: UserId, customUserId: String?)

    fun trackAppLaunch(appId: Long, userId: UserId, queryParams: String)

    fun trackAppAction(appId: Long, userId: UserId, customUserId: String?)

    fun trackAppExit(appId: Long, userId: UserId)

    fun trackEvent(name: String)

    fun trackCustomEvent(name: String, params: Map<String, String>)

    /**
     * eventParams may be null here, while trackCustomEvent requires a map.
     */
    fun trackEventWithParams(appId: Long, userId: UserId, customUserId: String?, eventName: String, eventParams: Map<String, String>?)

    fun trackActionMenuClick(isGame: Boolean, appId: Long, actionMenuClick: ActionMenuClick) {}

    /**
     * appId is an Int here, unlike the Long used by most other methods; cause, url and trackCode
     * may all be null.
     */
    fun trackActionMenuClose(isGame: Boolean, appId: Int, cause: ActionMenuCloseCause?, url: String?, trackCode: String?) {}

    fun trackDialogAction(appId: Long, click: DialogActionClick) {}

    fun trackGamesNotification(isGame: Boolean, appId: Long, notificationAction: ActionGamesNotificationsPopup) {}

    /**
     * Like trackActionMenuClose, this takes appId as an Int.
     */
    fun trackAppLink(isGame: Boolean, appId: Int, url: String?, trackCode: String?) {}

    fun setUser(userId: UserId)

    fun clearUser(userId: UserId)

    /**
     * ApiCall is an alias for RxJava Single, so this emits one device id string or an error.
     */
    fun observeDeviceId(context: Context): ApiCall<String>

    fun updateParams(newParams: Bundle)

    fun logError(th: Throwable)
}
