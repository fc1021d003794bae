package app.useractivity

import activities.model.ActivitiesEmptyBlock
import activities.model.ActivitiesGroup
import activities.model.ActivitiesResponse
import activities.model.Author
import activities.model.ActivitiesNotificationData
import activities.model.Paragraph
import activity.merge.ActivityListMergerImpl
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.analytics5.AnalyticsTarget
import app.component.container.ComponentProvider
import app.component.container.KeyedComponentHolder
import app.component.container.KeyedComponentProvider
import app.contracts.FeatureContract
import app.datahandling.DataHandler
import app.di.registry.FeatureRegistry
import app.feature.manager.FeatureContainerImpl
import app.feature.manager.UninitializedFeatureContainer
import app.feature.provider.CoreComponentBuilder
import app.navigation2.CoreNavigationApi
import app.navigation2.NavigationModule
import app.navigation7.ActivityNavigator
import app.router.DefaultsHolder
import app.useractivity.di.UserActivitiesComponent
import app.useractivity.di.UserActivitiesModule
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import appinfo.Settings2
import dagger.internal.Factory
import java.lang.reflect.Proxy
import notification.ActivitiesNotificationDefault
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ru.galrenix.appdating.R
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.navigation.ActionFromPage
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.network.model.viewdata.NavigationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType
import ru.meltenex.sunlight.play_share_user_activity.data.repository.RenreRelUserActivitiesRepository
import ru.meltenex.sunlight.play_share_user_activity.domain.interactors.RenreRelUserActivitiesInteractorFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragment
import ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment.UserActivitiesFragmentInjector
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesContentFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesDataLoadDelegateFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesDataStoreFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesLoaderFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesStateFactory
import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModelFactory
import ru.meltenex.sunlight.ui.base.CoreActivity

/**
 * The user activities screen that ActivityNavigator opens, injected as the app's core component does
 * (the module's live data shared by the data store and the view model, the generated factories and the
 * fragment's injector); the activities come from a repository answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserActivitiesScreenTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val handled = mutableListOf<NavigationData>()

    class HostActivity : CoreActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }

        override fun onFinishing() = Unit
    }

    @After
    fun stop() {
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
    }

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        error("${method.name} is not read here")
    } as T

    private fun <T> single(value: T): Factory<T> = Factory { value }

    /** The page of activities that the server would answer: one group with Boris's like. */
    private val repository = object : RenreRelUserActivitiesRepository {
        override suspend fun getUserActivities(urlParams: Map<String, String>?): DataWrapper<ActivitiesResponse> {
            val data = ActivitiesNotificationData(
                Author("Boris", null, null), "browser", "https://example.org/boris", listOf(Paragraph(text = "liked your video")), null,
            )
            val group = ActivitiesGroup("today", "Today", listOf(ActivitiesNotificationDefault(data)))
            return DataWrapper(Status.Success, ActivitiesResponse(null, null, listOf(group)))
        }
    }

    private fun component(router: DefaultsHolder, navigation: CoreNavigationApi): UserActivitiesComponent {
        val core = CoreComponentBuilder(context).buildComponent("app")
        val module = UserActivitiesModule()
        val dispatchers = single<dispatchers.DispatchersProvider>(core.getThemeProvider())
        val shownList = single(module.provideActivitiesLiveData())
        val savedList = single(module.provideActivitiesLiveData())
        @Suppress("UNCHECKED_CAST")
        val empty = single(module.provideStatusLiveData() as MutableLiveData<ActivitiesEmptyBlock>)
        val hasError = single(module.provideErrorLiveData())
        val loading = single(module.provideLoadingLiveData())
        val effects = single(module.provideViewDataSubject())
        val dataStore = single(
            UserActivitiesDataStoreFactory.create(dispatchers, single(ActivityListMergerImpl()), shownList, savedList, empty, hasError, loading).get()
        )
        val interactor = RenreRelUserActivitiesInteractorFactory.create(single(repository))
        val loader = single(UserActivitiesDataLoadDelegateFactory.create(dispatchers, dataStore, interactor).get())
        val emitter = UserActivitiesLoaderFactory.create(effects, loader, dispatchers)
        val viewModels = UserActivitiesViewModelFactory.create(
            UserActivitiesStateFactory.create(shownList, empty, hasError, loading, effects),
            UserActivitiesContentFactory.create(loader, dataStore, emitter),
            single(router),
            single(object : Analytics {
                override fun trackEvent(event: AnalyticsTarget) = Unit
            }),
        )
        val handler = object : DataHandler {
            override fun handleData(activity: FragmentActivity, navigationData: NavigationData, sourceBlock: SunlightAnalyticBlock, actionFromPage: ActionFromPage?) {
                handled += navigationData
            }
        }
        return object : UserActivitiesComponent, CoreNavigationApi by navigation {
            override fun inject(fragment: UserActivitiesFragment) {
                UserActivitiesFragmentInjector.injectNavigator(fragment, unused<Settings2>())
                UserActivitiesFragmentInjector.injectFactory(fragment, handler)
                UserActivitiesFragmentInjector.injectViewModelProvider(fragment, viewModels)
            }
        }
    }

    @Test
    fun theNavigatorOpensTheActivitiesAndARowOpensWhatItNames() {
        val module = NavigationModule()
        val cicerone = module.provideCicerone()
        val navigation = object : CoreNavigationApi {
            private val router = module.provideRouter(cicerone)
            private val navigatorHolder = module.provideNavigatorHolder(cicerone)
            private val screens = module.provideScreens()
            override fun getRouter() = router
            override fun getNavigatorHolder() = navigatorHolder
            override fun getScreens() = screens
        }
        val router = navigation.getRouter() as DefaultsHolder
        val container = FeatureContainerImpl()
        container.initialize(
            object : ServiceInitializers {
                override fun init() = emptyMap<Class<*>, ComponentProvider<*>>()
            },
            object : ViewModelInitializers {
                override fun init() = mapOf<Class<*>, KeyedComponentProvider<*>>(
                    FeatureContract::class.java to object : KeyedComponentHolder<FeatureContract>(container) {
                        override fun buildComponent(identifier: String): FeatureContract = component(router, navigation)
                    },
                )
            },
        )
        FeatureRegistry.setFeatureContainer(container)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The app's navigator puts the screen that ActivityNavigator asks for into the activity.
        navigation.getNavigatorHolder().setNavigator(app.ui.screens.ContentHost(activity, android.R.id.content))

        ActivityNavigator(router).close()
        fun rows(): RecyclerView? {
            val list = activity.supportFragmentManager.findFragmentById(android.R.id.content)?.view
                ?.findViewById<RecyclerView>(R.id.activities_recycler) ?: return null
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            return list.takeIf { it.childCount == 2 }
        }
        waitFor { rows() != null }

        val list = rows()!!
        assertEquals("Today", (list.getChildAt(0) as TextView).text.toString())
        val row = list.getChildAt(1)
        assertEquals("Boris", row.findViewById<TextView>(R.id.item_title).text.toString())
        assertTrue(row.findViewById<View>(R.id.paragraphs).let { it as android.view.ViewGroup }.childCount == 1)

        row.performClick()
        val opened = handled.single()
        assertEquals(ViewType.BROWSER, opened.viewType)
        assertEquals("https://example.org/boris", opened.viewData)
    }

    /** The page loads on the main dispatcher's coroutine and the list diffs on a background thread. */
    private fun waitFor(done: () -> Boolean) {
        repeat(250) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }
}
