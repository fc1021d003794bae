/*
 * Supplies the push component's bindings: a plain Gson, the push confirmation API on the given
 * Retrofit, and a Pushwoosh message handler assembled from seven injected collaborators with a
 * fixed sender tag.
 */
package app.di11

import app.di.factory.ProfileTitleFormatter
import appinfo.Settings2
import com.google.gson.Gson
import notification.intent.NotificationPendingIntentFactory
import notification3.NotificationFilter
import notifications2.NotificationSender
import retrofit2.Retrofit
import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmApi
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractor
import ru.meltenex.sunlight.notifications.push.factory.PushNotificationFactory
import ru.meltenex.sunlight.notifications.push.handlers.GalvenorMessageHandler
import ru.meltenex.sunlight.notifications.push.handlers.PushwooshMessageHandler
import ru.meltenex.sunlight.notifications.push.handlers.analytic.PushNotificationSessionAnalyticsData
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic

/**
 * What the push component takes from its module. The module is given nothing to build a Galvenor
 * handler or an in-app notification sender from, and their consumers take null (no such handler,
 * no in-app banner).
 */
class PushModule {

    /**
     * A new default Gson on each call.
     */
    fun gson(): Gson = Gson()

    fun notificationSender(): NotificationSender? = null

    fun galvenorHandler(): GalvenorMessageHandler? = null

    /**
     * create() builds the API as a Retrofit proxy, so its calls go to the base URL and through the
     * client of the Retrofit passed in.
     */
    fun pushConfirmApi(retrofitCoroutines: Retrofit): PushConfirmApi =
        retrofitCoroutines.create(PushConfirmApi::class.java)

    /**
     * The sender tag is always PUSHWOOSH; the other seven arguments go through unchanged in the
     * handler constructor's positional order, with the tag inserted second.
     */
    fun pushwooshHandler(
        events: SunlightFirebaseMessagingServiceAnalytic,
        filter: NotificationFilter,
        pushNotificationFactory: PushNotificationFactory,
        pendingIntentFactory: NotificationPendingIntentFactory,
        pushConfirmReceivingInteractor: PushConfirmReceivingInteractor,
        profileTitleFormatter: ProfileTitleFormatter,
        settings: Settings2
    ): PushwooshMessageHandler = PushwooshMessageHandler(
        events,
        PushNotificationSessionAnalyticsData.Sender.PUSHWOOSH,
        filter,
        pushNotificationFactory,
        pendingIntentFactory,
        pushConfirmReceivingInteractor,
        profileTitleFormatter,
        settings
    )
}
