/*
 * Builds RenreRelActivity on a FeatureContainerImpl that the test installs in the global
 * FeatureRegistry, and records what the screen does in lists filled by the navigation, analytics
 * and launch objects it is given. containerOf wires the core holders plus keyed providers for
 * RenreRelRouter and PrivoFenEngineApi; screen installs that container, builds the intent and
 * drives the activity through setup and the main looper. A second path builds RenreRelLauncherImpl
 * on the same router, installs a ContentHost navigator on a plain FragmentActivity and reads which
 * activity it starts. The registry is reset after each test.
 */
package renrerel

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.analytics4.AnalyticsProvider
import app.analytics5.AnalyticsTarget
import app.analytics11.NotificationChangeStateEvent
import app.component.container.KeyedComponentHolder
import app.component.container.KeyedComponentProvider
import app.cookies.CookieDependencies
import app.datahandling.DataHandler
import app.datahandling.HandlerProvider
import app.deeplink2.DeeplinkHandlerProvider
import app.di.registry.FeatureRegistry
import app.di10.PreferencesProvider
import app.dorsato.DorsaToSteps
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.navigation.analytics.AnalyticsNavigator
import app.navigation.contracts.CloseableScreen
import app.navigation.contracts.NavigationScreen
import app.navigation.listener.NavigationTrackingListener
import app.navigation12.VideoReviewCreateLauncher
import app.navigation4.NavigationController
import app.navigation2.CoreNavigationApi
import app.permission.ActivityPermissionRequester
import app.permission.FragmentPermissionHandler
import app.player2.PlayerController
import app.renrerel.di.RenreRelComponentBuilder
import app.renrerel.launcher.RenreRelNavModelFactory
import app.screen.NavigationShareAction
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockNavigator
import analytics.hits.HitEventFactory
import appinfo.SettingsProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import customer.data.LocationTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.OnboardingNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import privofen.PrivoFenEngineApi
import privofen.preloading.EventBus
import videoreviewsloading.PrivoFenLoadingScheduler
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import app.feature.FeatureApi
import videoreview.api.VideoReviewUploadApi
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.R
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.FeaturePreferences2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import screen.ScreenComponent
import videorecord.AlviNexRecordLauncherData
import zenvalia.ComponentsHolder
import app.di.mapper.PrivoFenDataMapper
import app.renrerel.launcher.RenreRelLauncherImpl
import app.ui.screens.ContentHost
import org.robolectric.Shadows.shadowOf
import quavonor.BloggerProfileAction
import quavonor.BloggerProfileEditAction
import quavonor.DorsaToAction
import quavonor.FenbefenAction
import quavonor.PrivoFenRenreRelHandler
import quavonor.UserActivitiesAction
import quavonor.VerificationAction
import quavonor.VideoChatRenreRelHandler
import quavonor.VideoUploadAction
import ru.meltenex.sunlight.network.model.mapper.JsonDataMapper_Factory
import ru.meltenex.sunlight.network.model.mapper.ViewDataDorsaToMapper
import ru.meltenex.sunlight.network.model.mapper.ViewDataFenbefenMapper
import ru.meltenex.sunlight.network.model.mapper.ViewDataVideoChatMapper
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import java.io.Serializable
import app.navigation12.PrivoFenLauncher
import navigation.FormStepNavigator
import review.feed.FeedRequest
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import host.holder
import host.unused
import host.navigation
import host.mainScreenSettings
import host.chatEngine
import host.filledForm
import host.features

/**
 * The play share screen, built through the component that its builder makes: it opens the page
 * that it was asked for, counts unread chats on the bottom bar, and asks a guest to sign in first; its
 * launcher opens it on the page that a link asks for; a dating form link opens the form at its step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenreRelScreenTest {
    /**
     * The Robolectric application; every container, preferences object and intent here is built on
     * it.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    /**
     * FeatureRegistry is process-wide: without the reset, a test that installs no container, such
     * as the launcher tests, would still find the previous test's container set.
     */
    @After
    fun stop() = FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)

    /**
     * Page names in the order the screen opens them: "chats" from
     * NavigationTrackingListener.onNavigated and "play" from PrivoFenLauncher.launchInRenreRel.
     */
    private val opened = mutableListOf<String>()
    /**
     * Each call of VideoReviewCreateLauncher.showNavigation adds its launch data; the chats test
     * expects exactly one.
     */
    private val uploads = mutableListOf<AlviNexRecordLauncherData>()
    /**
     * Source blocks passed to NavigationScreen.launch, which the guest test reads as sign-in
     * requests.
     */
    private val authRequests = mutableListOf<SunlightAnalyticBlock>()
    /**
     * Steps passed to FormStepNavigator.showForm with null kept, so an open of the whole form
     * shows up as null.
     */
    private val forms = mutableListOf<DorsaToSteps?>()
    /**
     * Every analytics event that the tracker receives, filtered by type in the notification test.
     */
    private val tracked = mutableListOf<AnalyticsTarget>()
    // The dating form is filled: the screen's check finds no step to ask for.
    private var formCheck: FeatureApi = filledForm()

    /**
     * One navigation object for both the screen's container and the launcher's router, so the two
     * share its router and navigator holder.
     */
    private val navigation = navigation()

    /**
     * The launch objects that the screen looks up by interface class through ComponentsHolder; the
     * ones defined here record into the lists above, and the delegating ones override only the
     * method named in them.
     */
    private val launchers = mapOf<Class<*>, NavigationShareAction>(
        UserBlockNavigator::class.java to unused<UserBlockNavigator>(),
        OnboardingNavigator::class.java to unused<OnboardingNavigator>(),
        AnalyticsNavigator::class.java to unused<AnalyticsNavigator>(),
        CloseableScreen::class.java to unused<CloseableScreen>(),
        NavigationTrackingListener::class.java to object : NavigationTrackingListener {
            override fun onNavigated() {
                opened += "chats"
            }
        },
        VideoReviewCreateLauncher::class.java to object : VideoReviewCreateLauncher {
            override fun showNavigation(fragmentManager: FragmentManager, data: AlviNexRecordLauncherData) {
                uploads += data
            }
        },
        PrivoFenLauncher::class.java to object : PrivoFenLauncher by unused<PrivoFenLauncher>() {
            // The customer id, request and restore id are ignored: only the fact that the play
            // page opened is counted.
            override fun launchInRenreRel(customerId: String, navModel: FeedRequest, sourceBlock: SunlightAnalyticBlock, restoreReviewId: String?) {
                opened += "play"
            }
        },
        FormStepNavigator::class.java to object : FormStepNavigator by unused<FormStepNavigator>() {
            override fun showForm(formSteps: DorsaToSteps?) {
                forms += formSteps
            }
        },
        NavigationScreen::class.java to object : NavigationScreen by unused<NavigationScreen>() {
            // Only the source block is recorded; the extra data is not checked.
            override fun launch(sourceBlock: SunlightAnalyticBlock, dataExtra: Serializable?) {
                authRequests += sourceBlock
            }
        },
    )

    /**
     * Builds the graph for one screen: features gets the core holders and a lambda that receives
     * the container being built and returns the keyed providers, so RenreRelComponentBuilder and
     * the PrivoFenEngineApi holder resolve their dependencies from that same container. signedIn
     * reaches the screen only through the session's isAuthorized.
     */
    private fun containerOf(signedIn: Boolean): FeatureContainerImpl {
        val settings = mainScreenSettings()
        // The chats test expects a badge of 2 on the chats item, the number passed here.
        val videoChatEngine = chatEngine(2)
        // Gives the screen a location tracker whose state starts at null, plus location events and
        // permission results on fresh shared flows that nothing in the test emits to.
        val geoApi = object : FeatureComponent by unused<FeatureComponent>() {
            override fun getSearchStorage() = object : LocationTracker by unused<LocationTracker>() {
                override val locationState = MutableStateFlow(null)
                override val locationEvents = MutableSharedFlow<Unit>()
            }
            override fun getCatalogCache() = unused<ActivityPermissionRequester>()
            override fun getSearchCache() = object : FragmentPermissionHandler by unused<FragmentPermissionHandler>() {
                override fun observeResults() = MutableSharedFlow<Boolean>()
            }
        }
        // A player controller whose initialize and release return at once, so the screen can start
        // and finish its players with no real player.
        val players = object : ScreenComponent {
            override fun getScreenDependencies() = object : PlayerController by unused<PlayerController>() {
                override fun initialize(activity: FragmentActivity, playersInstanceCount: Int?) = Unit
                override fun release() = Unit
            }
        }
        // Read when the container is built, so a test that swaps formCheck must do it before
        // calling screen or open.
        val dorsaToApi = formCheck
        val container = features(mapOf(
            CoreDependencies::class.java to holder(CoreComponentBuilder(context).buildComponent("app")),
            CoreNetworkApi::class.java to holder(unused<CoreNetworkApi>()),
            CoreNavigationApi::class.java to holder(navigation),
            CookieDependencies::class.java to holder(object : CookieDependencies {
                override fun getSession() = object : SessionInfoProvider {
                    // Guest or signed-in is decided only here: with false, a tap on chats goes to
                    // NavigationScreen.launch and the page does not open.
                    override fun isAuthorized() = signedIn
                }
            }),
            AnalyticsProvider::class.java to holder(object : AnalyticsProvider by unused<AnalyticsProvider>() {
                override val tracker = object : Analytics {
                    // Keeps every event, so the notification test can pick out
                    // NotificationChangeStateEvent among the rest.
                    override fun trackEvent(event: AnalyticsTarget) { tracked += event }
                }
            }),
            PreferencesProvider::class.java to holder(object : PreferencesProvider by unused<PreferencesProvider>() {
                // Preference stores backed by the Robolectric application, the same kind that
                // screen gives the nav model factory.
                override fun profilePreferences() = ProfilePreferences(context)
                override fun featurePreferences() = FeaturePreferences2(context)
            }),
            SettingsProvider::class.java to holder(object : SettingsProvider {
                override val settings = settings
            }),
            DeeplinkHandlerProvider::class.java to holder(object : DeeplinkHandlerProvider {
                override val deeplinkHandler = unused<NavigationController>()
            }),
            HandlerProvider::class.java to holder(object : HandlerProvider {
                override val handler = unused<DataHandler>()
            }),
            ComponentsHolder::class.java to holder(object : ComponentsHolder {
                // The same map for every container, so the recording lists collect across all
                // screens opened in one test.
                override val components = launchers
            }),
        )) { container ->
            mapOf<Class<*>, KeyedComponentProvider<*>>(
            RenreRelRouter::class.java to RenreRelComponentBuilder(
                container, videoChatEngine, geoApi, unused<ThemeProvider>(), players, dorsaToApi,
            ),
            PrivoFenEngineApi::class.java to object : KeyedComponentHolder<PrivoFenEngineApi>(container) {
                // The identifier is ignored: every key gets a new component with the same answers.
                override fun buildComponent(identifier: String) = object : PrivoFenEngineApi {
                    // the splash preloaded the feed: the screen queues no load of its own
                    override fun getEventBus() = object : EventBus by unused<EventBus>() {
                        override val preloadingState = MutableStateFlow(ru.meltenex.sunlight.video_reviews_engine_api.domain.model.PrivoFenPreloadingState.SUCCESS)
                    }
                    override fun getErrorReporter() = unused<PrivoFenLoadingScheduler>()
                    override fun getInteractor() = unused<engine.VideoReviewsEngineInteractor>()
                    override fun getFiltersUseCase() = unused<engine.VideoFiltersUseCase>()
                    override fun getFilterParamsMapper() = unused<app.filter.FilterParamsMapper>()
                }
            },
        )
        }
        return container
    }

    /**
     * For tests that only need the activity; screen keeps the controller so a test can recreate
     * it.
     */
    private fun open(signedIn: Boolean, page: RenreRelActionToPage?): Activity = screen(signedIn, page).get()

    private fun screen(signedIn: Boolean, page: RenreRelActionToPage?): ActivityController<RenreRelActivity> {
        // Installed before the intent is built and the activity created, so the screen's component
        // lookups find this container.
        FeatureRegistry.setFeatureContainer(containerOf(signedIn))
        // DEFAULT_BLOCK is the source that the chats and guest tests expect back in the upload
        // data and the sign-in request.
        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(context)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        val intent: Intent = RenreRelActivity.createIntent(context, navModel, page)
        // setup() takes the activity through create, start, postCreate, resume and visible in one
        // call.
        val screen = Robolectric.buildActivity(RenreRelActivity::class.java, intent).setup()
        // Runs what the screen posted to the main looper during setup, so the assertions see its
        // settled state.
        ShadowLooper.idleMainLooper()
        return screen
    }

    @Test
    fun theScreenOpensTheChatsPageItWasAskedForAndCountsTheUnreadChats() {
        val activity = open(signedIn = true, page = RenreRelActionToPage.ShowChatsTab)
        val bar = activity.findViewById<BottomNavigationView>(R.id.renreRelBottomBar)

        // Exactly one navigation into chats was reported through NavigationTrackingListener.
        assertEquals(listOf("chats"), opened)
        assertEquals(R.id.item_chats, bar.selectedItemId)
        assertTrue(bar.isShown)
        // getBadge returns null when the item has no badge, so the !! also checks that a badge was
        // made for chats.
        assertEquals(2, bar.getBadge(R.id.item_chats)!!.number)

        // The record item opens the recorder launcher rather than a page: one upload entry
        // carrying the nav model's source, and the selection stays on chats.
        bar.findViewById<android.view.View>(R.id.item_record_video).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SunlightAnalyticBlock.DEFAULT_BLOCK, uploads.single().videoRecordNavModel.source)
        assertEquals(R.id.item_chats, bar.selectedItemId)
    }

    @Test
    fun theFirstScreenWithTheNotificationsOffTellsTheAnalyticsSo() {
        // Set before the screen opens, so the screen's check finds notifications off on its first
        // run.
        shadowOf(context.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        open(signedIn = true, page = null)

        // Each event's bucket is built to read its "state" parameter; exactly one event reading
        // "off" is expected.
        val states = tracked.filterIsInstance<NotificationChangeStateEvent>().map { it.buildBucket(unused()).parameters["state"] }
        assertEquals(listOf("off"), states)
    }

    @Test
    fun aGuestTappingChatsIsAskedToSignInAndStaysOnItsTab() {
        val activity = open(signedIn = false, page = null)
        val bar = activity.findViewById<BottomNavigationView>(R.id.renreRelBottomBar)
        // Whatever tab the guest starts on must still be selected after the tap.
        val before = bar.selectedItemId

        bar.findViewById<android.view.View>(R.id.item_chats).performClick()
        ShadowLooper.idleMainLooper()

        // The tap gave exactly one sign-in request with the screen's source, opened no page and
        // left the tab unchanged.
        assertEquals(listOf(SunlightAnalyticBlock.DEFAULT_BLOCK), authRequests)
        assertEquals(emptyList<String>(), opened)
        assertEquals(before, bar.selectedItemId)
    }

    /**
     * Builds the launcher from its action handlers, all sharing one HitEventFactory,
     * ProfilePreferences and JSON mapper, on the shared router, so its commands go to whatever
     * navigator host() installs.
     */
    private fun launcher(): RenreRelLauncherImpl {
        val prefs = ProfilePreferences(context)
        val hits = HitEventFactory()
        val json = JsonDataMapper_Factory.newInstance()
        return RenreRelLauncherImpl(
            navigation.getRouter(),
            VideoChatRenreRelHandler(hits, prefs, ViewDataVideoChatMapper(json)),
            FenbefenAction(hits, prefs, ViewDataFenbefenMapper(json)),
            BloggerProfileAction(hits, prefs),
            BloggerProfileEditAction(hits, prefs),
            PrivoFenRenreRelHandler(PrivoFenDataMapper(json), hits, prefs),
            VideoUploadAction(hits, prefs),
            UserActivitiesAction(hits, prefs),
            VerificationAction(hits, prefs),
            DorsaToAction(hits, prefs, ViewDataDorsaToMapper(json)),
            RenreRelNavModelFactory(hits, prefs),
        )
    }

    private fun host(): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With ContentHost as the navigator on the shared holder, the launcher's router commands
        // start activities from this FragmentActivity, where the shadow records them.
        navigation.getNavigatorHolder().setNavigator(ContentHost(host, -1))
        return host
    }

    @Test
    fun aCameraLinkOpensThePlayShareScreenOnTheRecorder() {
        val launcher = launcher()
        val host = host()

        // A view data of type SLPLAY_CAMERA sent from a push: the expected start carries
        // OpenVideoRecorder as its page and PUSH as the nav model's source.
        launcher.share(ViewData(ViewType.SLPLAY_CAMERA, "camera", null), SunlightAnalyticBlock.PUSH)
        ShadowLooper.idleMainLooper()

        // nextStartedActivity takes the oldest recorded start off the shadow's queue.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(RenreRelActivity::class.java.name, started.component!!.className)
        assertEquals(RenreRelActionToPage.OpenVideoRecorder, started.getSerializableExtra(RenreRelActivity.ACTION_TO_PAGE))
        assertEquals(SunlightAnalyticBlock.PUSH, (started.getParcelableExtra<RenreRelNavModel>(RenreRelActivity.NAV_MODEL))!!.sourceBlock)
    }

    @Test
    fun aNewTaskOfTheScreenSlidesInUpUnlessItFades() {
        val launcher = launcher()
        val host = host()

        // Calls launchNewTask twice, first without and then with fade, reading each start's
        // options right after it, so the two results line up with [false, true].
        val anims = listOf(false, true).map { fade ->
            launcher.launchNewTask(fadeAnim = fade)
            ShadowLooper.idleMainLooper()
            // The start is recorded as one for a result, so its ActivityOptions bundle is read
            // from that queue.
            val options = shadowOf(host).nextStartedActivityForResult.options!!
            // Turns the animation ids under the bundle's "android:activity.animEnterRes" and
            // "android:activity.animExitRes" keys into entry names, e.g. an enter id resolving to
            // anim_slide_in_up.
            listOf("animEnterRes", "animExitRes").map { context.resources.getResourceEntryName(options.getInt("android:activity.$it")) }
        }
        assertEquals(listOf(listOf("anim_slide_in_up", "anim_slide_out_up"), listOf("anim_fade_in", "anim_fade_out")), anims)
    }

    @Test
    fun aDatingFormLinkOpensTheFormAtItsStepAndAnUnknownStepOpensTheWholeForm() {
        // Two screens in one test: forms and opened collect entries from both.
        open(signedIn = true, page = RenreRelActionToPage.ShowDorsaTo("chips"))
        open(signedIn = true, page = RenreRelActionToPage.ShowDorsaTo("horoscope"))

        // "chips" opens the form at the CHIPS step; "horoscope" maps to no step, so showForm gets
        // null and the whole form opens.
        assertEquals(listOf(DorsaToSteps(listOf(DorsaToStepType.CHIPS)), null), forms)
        // Each screen also opens its play page once, so the list holds two entries.
        assertEquals(listOf("play", "play"), opened)
    }

    @Test
    fun theFormThatTheChecksStepsOpenedDoesNotOpenAgainWhenTheScreenIsRecreated() {
        val steps = DorsaToSteps(listOf(DorsaToStepType.DATING_NAME))
        // Replaces the filled form before screen builds the container: the check's
        // fetchVideoUploadData now returns the one DATING_NAME step, which the screen passes to
        // showForm.
        formCheck = object : FeatureApi {
            override fun getScreenRouter() = object : VideoReviewUploadApi {
                override suspend fun fetchVideoUploadData() = DataWrapper(Status.Success, steps)
            }
        }
        val screen = screen(signedIn = true, page = null)
        assertEquals(listOf(steps), forms)

        // recreate() destroys the activity and builds a new one from its saved state; the form
        // list must still hold one entry after the new instance settles.
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals("the forms opened after a configuration change", listOf(steps), forms)
    }
}
