/*
 * Forwards Firebase Cloud Messaging callbacks to an injected PushDispatcher. The init block builds
 * PushComponent from FeatureRegistry dependencies and fills messagingHandler before any callback
 * can use it. Incoming messages are handled in coroutines on the main dispatcher, while token
 * updates are passed on directly. Uncaught failures in message coroutines go to a logging handler.
 */
package ru.galrenix.appdating.notification.service

import app.analytics4.AnalyticsProvider
import appinfo.SettingsProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.cookies.CookieDependencies
import app.feature.provider.CoreDependencies
import app.deeplink2.DeeplinkHandlerProvider
import app.di11.PushComponent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.di10.PreferencesProvider
import app.push.wrap
import app.di.registry.FeatureRegistry
import ru.meltenex.sunlight.Logger
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.notifications.push.handlers.PushDispatcher

class DatingSunlightFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * SupervisorJob keeps one failed message coroutine from cancelling the scope, so later
     * messages can still launch.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob(null))

    private val exceptionHandler: CoroutineExceptionHandler = CoroutineErrorLogger(CoroutineExceptionHandler)

    /**
     * Set by inject in the init block; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messagingHandler: PushDispatcher

    init {
        // Builds the push component from the registered feature dependencies and injects this service
        PushComponent
            .factory()
            .create(
                FeatureRegistry.getDependency(CoreDependencies::class.java),
                FeatureRegistry.getDependency(AnalyticsProvider::class.java),
                FeatureRegistry.getDependency(SettingsProvider::class.java),
                FeatureRegistry.getDependency(CoreNetworkApi::class.java),
                FeatureRegistry.getDependency(PreferencesProvider::class.java),
                FeatureRegistry.getDependency(DeeplinkHandlerProvider::class.java),
                FeatureRegistry.getDependency(CookieDependencies::class.java)
            )
            .inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The exception handler catches anything thrown by this root coroutine, so a failing
        // message is logged instead of crashing the process.
        coroutineScope.launch(exceptionHandler) {
            messagingHandler.handleRemoteMessage(remoteMessage.wrap())
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Called synchronously on the callback thread, so exceptions here are not routed to the
        // logging handler.
        messagingHandler.handleNewToken(token)
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so coroutines find it as their exception
     * handler.
     */
    class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) :
        CoroutineExceptionHandler,
        AbstractCoroutineContextElement(key) {
        /**
         * Only logs, tagged with the service's simple class name; the exception is not rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(
                DatingSunlightFirebaseMessagingService::class.simpleName,
                exception
            )
        }
    }
}
