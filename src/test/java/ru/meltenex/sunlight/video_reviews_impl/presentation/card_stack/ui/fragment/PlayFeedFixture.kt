/*
 * Gives the feed's screen tests their shared setup: a feature container that wires the app's
 * services and feature builders over a Retrofit client, the main screen started over that
 * container, uploaded clips put into the backend's store, and a polling wait. mainScreen calls
 * containerOf, installs the result in FeatureRegistry, resets WorkManager and then starts the
 * activity, so every launch gets a fresh container. containerOf reads launchers, dataHandler and
 * geoApi while it builds, so a subclass's overrides of these take effect on the next mainScreen
 * call. waitFor turns the main looper while the tests wait for views, dialogs or store changes to
 * appear.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import activities.service.ServiceProvider2
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.appupdate.AppUpdatePopupFeature
import app.cookies.CookieDependencies
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.deeplink2.DeeplinkHandlerProvider
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.feature.manager.FeatureContainerImpl
import app.feature3.FeatureComponent
import app.gson.GsonProvider
import app.ixrenia.IxreNiaApi
import app.navigation.analytics.AnalyticsNavigator
import app.navigation.contracts.CloseableScreen
import app.navigation.contracts.NavigationScreen
import app.navigation.listener.NavigationTrackingListener
import app.navigation12.PrivoFenLauncher
import app.navigation12.VideoReviewCreateLauncher
import app.navigation4.NavigationController
import app.network.json.GsonFactory
import app.permission.ActivityPermissionRequester
import app.permission.FragmentPermissionHandler
import app.player2.PlayerController
import ru.meltenex.sunlight.players_controller_api.presentation.PlayerDelegate
import app.privofen.di.PrivoFenComponentProvider
import app.privofen.di2.PrivoFenComponentBuilder
import app.profile.navigation.UserProfileNavigator
import app.renrerel.di.RenreRelComponentBuilder
import app.screen.NavigationShareAction
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockNavigator
import appinfo.SettingsProvider
import com.google.gson.JsonObject
import customer.data.LocationTracker
import host.holder
import host.navigation
import host.unused
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.OnboardingNavigator
import org.junit.After
import org.robolectric.shadows.ShadowLooper
import renrerel.RenreRelRouter
import renrerel.sympathy.di.SympathyComponentBuilder
import navigation.FormStepNavigator
import app.userprofile.block.UserBlockHost
import retrofit2.Retrofit
import dating.publishvideo.DatingPublishVideoComponentBuilder
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import screen.ScreenComponent
import verificationapi.VerificationStep
import privofen.PrivoFenEngineApi
import video.reviews.navigation.VideoReviewNavigator
import zenvalia.ComponentsHolder
import backend.FeatureFixture
import host.features
import host.services
import host.analytics
import host.mainScreenSettings
import host.chatEngine
import host.filledForm
import host.loadingWorker

/**
 * What the feed's screen tests share: the backend stand-in, the feature container with the play share
 * screen's and the feed engine's components as the app joins them, the engine's loading worker as
 * WorkManager makes it, and a clip of another customer's.
 */
abstract class PlayFeedFixture : FeatureFixture() {
    /**
     * After each test the WorkManager delegate is cleared, so the next test's mainScreen does not
     * find an instance left over from this one.
     */
    @After
    fun stop() {
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Made once per fixture instance: VideoReviewNavigator in launchers takes its router, and
     * services() receives the same object, so a Play launch and the screen share one navigation.
     */
    protected val navigation = navigation()

    /** The analytics events that the feed tracked (from the main and background threads). */
    protected val tracked: MutableList<app.analytics5.AnalyticsTarget> = java.util.Collections.synchronizedList(mutableListOf())

    /**
     * ComponentsHolder hands this map to the features, one implementation per navigation contract;
     * only PrivoFenLauncher gets a working navigator here. Subclasses extend it with
     * super.launchers + pair, and Kotlin's map plus keeps the later value for a duplicate key, so
     * an added pair replaces an existing one.
     */
    protected open val launchers = mapOf<Class<*>, NavigationShareAction>(
        PrivoFenLauncher::class.java to VideoReviewNavigator(navigation.getRouter()),
        UserBlockNavigator::class.java to unused<UserBlockNavigator>(),
        OnboardingNavigator::class.java to unused<OnboardingNavigator>(),
        AnalyticsNavigator::class.java to unused<AnalyticsNavigator>(),
        CloseableScreen::class.java to unused<CloseableScreen>(),
        UserProfileNavigator::class.java to unused<UserProfileNavigator>(),
        SympathyNavigator::class.java to unused<SympathyNavigator>(),
        NavigationScreen::class.java to unused<NavigationScreen>(),
        NavigationTrackingListener::class.java to unused<NavigationTrackingListener>(),
        VideoReviewCreateLauncher::class.java to unused<VideoReviewCreateLauncher>(),
        FormStepNavigator::class.java to unused<FormStepNavigator>(),
    )

    /** The app's handler of a link's view data (a card's hyperlink): none here. */
    protected open val dataHandler = unused<DataHandler>()

    /** The main screen as sign-in opens it (no page named), over the app's features for [client]; WorkManager keeps its work queued. */
    protected fun mainScreen(client: Retrofit): ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity {
        FeatureRegistry.setFeatureContainer(containerOf(client))
        // Firebase, as the app's process starts it: the feed reports a card past its pages (the feed's end) to Crashlytics
        if (com.google.firebase.FirebaseApp.getApps(context).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(context)
        // WorkManager.initialize throws if an instance is already set, so the delegate is cleared
        // first; this matters when one test calls mainScreen more than once.
        WorkManagerImpl.setDelegate(null)
        // The executor drops every task it is given, so queued work never runs on its own; tests
        // run the loading worker themselves through worker(id).doWork().
        WorkManager.initialize(context, androidx.work.Configuration.Builder().setExecutor { }.build())
        // Built with a new ProfilePreferences over the same context, which the tests fill with the
        // customer id before they call mainScreen.
        val navModel = app.renrerel.launcher.RenreRelNavModelFactory(analytics.hits.HitEventFactory(), ProfilePreferences(context)).createNavModel()
        // setup() takes the activity through create, start and resume before get() returns it; the
        // feed's pages may still arrive later, which is why the tests wait for them.
        return org.robolectric.Robolectric.buildActivity(ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity::class.java,
            ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity.createIntent(context, navModel)).setup().get()
    }

    /** The feed's pages that the main screen's tabs hold. */
    protected fun feedPages(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<VideoReviewListFragment>()

    /** The geo feature that the main screen and the feed read: here one that knows no location. */
    protected open fun geoApi(container: FeatureContainerImpl): FeatureComponent = object : FeatureComponent by unused<FeatureComponent>() {
        override fun getSearchStorage() = object : LocationTracker by unused<LocationTracker>() {
            // A state flow that holds null: no location is ever reported.
            override val locationState = MutableStateFlow(null)
            // No code here emits on this flow, so it stays silent.
            override val locationEvents = MutableSharedFlow<Unit>()
        }
        // No location is known here: a card tells no distance, only "Near".
        override fun getCatalogStorage() = object : customer.data.CustomerRepository {
            // Every distance lookup fails with Status.Error, whatever the customer id.
            override suspend fun getCustomerData(customerId: String) =
                DataWrapper<geo.model.UserDistanceModel>(Status.Error(Throwable("no location")))
            override suspend fun getCustomerName(customerId: String): String? = null
        }
        override fun getCatalogCache() = unused<ActivityPermissionRequester>()
        override fun getSearchCache() = object : FragmentPermissionHandler by unused<FragmentPermissionHandler>() {
            // A shared flow that never emits, so no permission result ever arrives.
            override fun observeResults() = MutableSharedFlow<Boolean>()
        }
    }

    /**
     * Builds new objects on every call, so PlayCardDistanceTest's direct geoApi(containerOf(anna))
     * and the screen's container hold separate instances.
     */
    protected fun containerOf(client: Retrofit): FeatureContainerImpl {
        val settings = mainScreenSettings()
        // This single engine is passed to the RenreRel builder and to both Sympathy builders
        // below.
        val videoChatEngine = chatEngine(0)
        val players = object : ScreenComponent {
            // The players' pool has no free player here: the cards show their previews.
            override fun getScreenDependencies() = object : PlayerController {
                // Every call to the players' controller does nothing, and getPlayer always returns
                // null.
                override fun initialize(activity: FragmentActivity, playersInstanceCount: Int?) = Unit
                override fun getPlayer(): PlayerDelegate? = null
                override fun freePlayer(player: PlayerDelegate) = Unit
                override fun pause() = Unit
                override fun detach() = Unit
                override fun release() = Unit
            }
        }
        // The same filled form goes to the RenreRel and Sympathy builders.
        val dorsaToApi = filledForm()
        val avatarState = ru.meltenex.sunlight.prefs.ProfileAvatarStateProviderImpl(ProfilePreferences(context))
        val blockHost = object : UserBlockHost {
            // a like asks for the customer's icebreakers, as the video chat's component gives them
            override val blockRouter = app.block.di.CustomerBlockRouter(app.videochat.di.IcebreakersModule().let {
                it.provideIcebreakersRepository(it.provideIcebreakersApi(client), host.plainConverter(), context)
            })
        }
        // analytics(tracked) is passed in so that every event the feed tracks ends up in tracked.
        // The trailing lambda receives the finished container and returns the feature builders
        // keyed by their API class.
        return features(services(context, client, navigation, analytics(tracked),
            GsonProvider::class.java to holder(object : GsonProvider {
                override fun gson() = GsonFactory().createDefaultGson()
            }),
            CookieDependencies::class.java to holder(object : CookieDependencies {
                override fun getSession() = object : SessionInfoProvider {
                    // Always reports a signed-in session.
                    override fun isAuthorized() = true
                }
            }),
            PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                override fun profilePreferences() = ProfilePreferences(context)
                override fun featurePreferences() = FeaturePreferences2(context)
                // The same avatarState instance is returned on every call.
                override fun profileSettings() = avatarState
            }),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = settings
            }),
            DeeplinkHandlerProvider::class.java to holder(object : DeeplinkHandlerProvider {
                override val deeplinkHandler = unused<NavigationController>()
            }),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                // dataHandler is read when this holder is built, so a subclass's override is the
                // one the features receive.
                override val handler = dataHandler
            }),
            // The feedback campaigns' controller without the survey SDK.
            IxreNiaApi::class.java to holder(object : IxreNiaApi {
                override val campaignController = app.feedback.IxreNiaController(null)
            }),
            ServiceProvider2::class.java to holder(object : ServiceProvider2 {
                override fun getService() = object : activities.service.ActivitiesRepository {
                    override suspend fun refresh() = Unit
                    override suspend fun loadByCustomerId(customerId: String) =
                        renrerel.model.RenreRelUserStatus(customerId, "online", 0xFF00C853.toInt())
                    override suspend fun loadByCustomerIds(customerIds: List<String>) =
                        customerIds.map { renrerel.model.RenreRelUserStatus(it, "online", 0xFF00C853.toInt()) }
                }
                // Calling this throws IllegalStateException.
                override fun getDelayConfigListener() = error("not read by the feed")
            }),
            ComponentsHolder::class.java to holder(object : ComponentsHolder {
                // launchers is read at build time, so a subclass's extended map is the one served.
                override val components = launchers
            }),
        )) { container ->
            val geoApi = geoApi(container)
            // geoApi is built once per container and the same object goes to both the RenreRel and
            // the PrivoFen builders. SympathyComponentBuilder is created twice, once under
            // ThemeProvider and once for its getApi() inside the PrivoFen builder.
            mapOf(
                RenreRelRouter::class.java to RenreRelComponentBuilder(
                    container, videoChatEngine, geoApi, unused<ThemeProvider>(), players, dorsaToApi,
                ),
                PrivoFenEngineApi::class.java to PrivoFenComponentProvider(container),
                view.contract.AppUpdatePopupDependencies::class.java to AppUpdatePopupFeature(container),
                // The sympathy dialogs that the feed opens (the activation dialog) ask for it, as in the app's feature map.
                ThemeProvider::class.java to SympathyComponentBuilder(container, videoChatEngine, dorsaToApi, blockHost),
                VerificationStep::class.java to PrivoFenComponentBuilder(
                    container,
                    SympathyComponentBuilder(container, videoChatEngine, dorsaToApi, blockHost).getApi(),
                    geoApi,
                    DatingPublishVideoComponentBuilder(container).getApi(),
                ),
            )
        }
    }

    /** The loading worker as WorkManager makes it. */
    internal fun worker(customerId: String) = loadingWorker(context, customerId)

    /** A clip of [author]'s that is uploaded, as the video handlers keep it. */
    protected fun uploadedClip(id: String, author: String) {
        // An existing entry with the same id is replaced; OthersClipListTest then changes "state"
        // on the stored object to stop a clip from counting as uploaded.
        backend.store.reviews[id] = JsonObject().apply {
            addProperty("id", id)
            addProperty("text", "clip $id")
            add("author", JsonObject().apply { add("blogger_profile", JsonObject().apply { addProperty("id", author) }) })
            addProperty("state", "uploaded")
            // The video and preview URLs are the same path under backend.url.
            add("video", JsonObject().apply { addProperty("url", "${backend.url}upload/$id/") })
            add("preview", JsonObject().apply { addProperty("url", "${backend.url}upload/$id/") })
        }
    }

    /**
     * Makes at most 1500 rounds, each turning the main looper for 20 ms and then sleeping 20 ms:
     * at least 1500 × 40 ms = 60 s before it gives up. The sleep gives background threads, such as
     * a worker run through CompletableFuture, time to make progress.
     */
    protected fun <T : Any> waitFor(what: String, found: () -> T?): T {
        repeat(1500) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            // repeat is inline, so this return leaves waitFor with the first non-null result.
            // found must return null, not throw, while the thing is not there yet.
            found()?.let { return it }
            Thread.sleep(20)
        }
        // Reached only after all 1500 rounds returned null; the message names what was awaited.
        throw AssertionError("timed out waiting for $what")
    }
}
