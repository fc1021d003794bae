/*
 * Builds the review feed's component with PrivoFenComponentFactory from one proxy per dependency,
 * injects a VideoReviewCommentsBottomSheet, and drives the comments view model it gets through to
 * a posted comment. Only three proxies answer calls: the network API returns the signed-in
 * Retrofit, the core dependencies give dispatchers, resources and the context, and the preferences
 * provider gives ProfilePreferences. Every other call on any proxy throws. The sheet is never
 * shown: its injected view model factory is read by reflection, and the view model is driven by
 * direct calls, with awaitUntil idling the main looper until each expected value arrives.
 */
package app.privofen.di2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import app.analytics4.AnalyticsProvider
import app.cookies.CookieDependencies
import app.datahandling.HandlerProvider
import app.di10.PreferencesProvider
import app.dispatchers.DispatchersProvider
import app.feature.provider.CoreDependencies
import app.feature3.FeatureComponent
import app.gson.GsonProvider
import app.ixrenia.IxreNiaApi
import app.navigation.analytics.AnalyticsNavigator
import app.navigation.contracts.NavigationScreen
import app.navigation2.CoreNavigationApi
import app.profile.navigation.UserProfileNavigator
import app.resources16.ContextResourceProvider
import app.sympathy4.SympathyNavigator
import app.theme.provider.ThemeProvider
import app.userprofile.block.UserBlockNavigator
import activities.service.ServiceProvider2
import appinfo.SettingsProvider
import backend.signedIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import privofen.PrivoFenEngineApi
import reviewsearch.api.SearchComponent
import ru.meltenex.sunlight.network.di.CoreNetworkApi
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider
import ru.meltenex.sunlight.video_reviews_impl.domain.card_stack.boundary.VideoReviewCommentsPageDataImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewBottomSheetDelegateImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate.VideoReviewCommentsUiDelegateImpl
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.mapper.CommentUiMapper
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet.VideoReviewCommentsBottomSheet
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel
import view.contract.AppUpdatePopupDependencies
import backend.FeatureFixture

/**
 * The review feed's generated component as the builder makes it: the comments sheet that it injects
 * gets a view model whose comments reach the backend stand-in through the component's module, API,
 * repository and interactors.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivoFenComponentFactoryTest : FeatureFixture() {
    /**
     * These are real dispatchers: work posted to Main runs only when awaitUntil idles the main
     * looper, while IO and Default run on their own threads.
     */
    private val dispatchers = object : DispatchersProvider {
        override fun getIo(): CoroutineDispatcher = Dispatchers.IO
        override fun getMain(): CoroutineDispatcher = Dispatchers.Main
        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
    }

    /** A dependency that answers the named calls; the component asks the others only when a screen needs them. */
    private inline fun <reified T : Any> dependency(vararg answers: Pair<String, () -> Any>): T {
        // Answers are keyed by method name alone, so overloads share one answer and arguments are
        // ignored. Each answer lambda runs anew on every call, so the ProfilePreferences answer,
        // for one, builds a new object each time.
        val byName = answers.toMap()
        // hashCode, equals and toString are answered so the proxy can be hashed, compared by
        // identity and printed without throwing. Any other unnamed method throws
        // UnsupportedOperationException naming interface and method; a call m on ThemeProvider,
        // for example, fails with "ThemeProvider.m".
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                in byName -> byName.getValue(method.name)()
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> T::class.java.simpleName
                else -> throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name}")
            }
        } as T
    }

    @Test
    fun theInjectedCommentsSheetWritesACommentThroughTheComponent() {
        val retrofit = backend.signedIn(context, "+79990003344")
        // Twenty-one proxies are passed in the order of create's parameters. The eighteen without
        // answers throw on any call other than hashCode, equals or toString, so building and
        // injecting succeed only while nothing else is called on them.
        val component = PrivoFenComponentFactory.newFactory().create(
            dependency<CoreNavigationApi>(),
            dependency<CoreNetworkApi>("provideRetrofitCoroutines" to { retrofit }),
            dependency<CoreDependencies>(
                "getThemeProvider" to { dispatchers },
                "getResourceProvider" to { ContextResourceProvider(context) },
                "getContext" to { context },
            ),
            dependency<CookieDependencies>(),
            dependency<AnalyticsProvider>(),
            dependency<PreferencesProvider>("profilePreferences" to { ProfilePreferences(context) }),
            dependency<IxreNiaApi>(),
            dependency<ThemeProvider>(),
            dependency<ServiceProvider2>(),
            dependency<FeatureComponent>(),
            dependency<SearchComponent>(),
            dependency<HandlerProvider>(),
            dependency<SettingsProvider>(),
            dependency<GsonProvider>(),
            dependency<AppUpdatePopupDependencies>(),
            dependency<PrivoFenEngineApi>(),
            dependency<UserProfileNavigator>(),
            dependency<NavigationScreen>(),
            dependency<SympathyNavigator>(),
            dependency<UserBlockNavigator>(),
            dependency<AnalyticsNavigator>(),
        )
        // The sheet is created but never attached to an activity; injection only fills its fields.
        val sheet = VideoReviewCommentsBottomSheet()
        component.injectCommentsBottomSheet(sheet)
        // viewModelFactory is private, so it is read by reflection; renaming the field breaks this
        // lookup at run time, not at compile time.
        val factory = VideoReviewCommentsBottomSheet::class.java.getDeclaredField("viewModelFactory")
            .apply { isAccessible = true }.get(sheet) as VideoReviewCommentsViewModel.Factory
        // Reports the user as authorized to the bottom-sheet delegate.
        val signedIn = object : SessionInfoProvider {
            override fun isAuthorized() = true
        }
        // The MutableSharedFlow has no replay or buffer, and both delegates get the test's
        // dispatchers.
        val viewModel = factory.create(
            "11",
            null,
            VideoReviewBottomSheetDelegateImpl(signedIn, dispatchers, MutableSharedFlow()),
            VideoReviewCommentsUiDelegateImpl(dispatchers, VideoReviewCommentsPageDataImpl(), CommentUiMapper()),
        )
        // observeForever with empty observers keeps both LiveData active without a lifecycle
        // owner, so their values are produced and can be read through value.
        viewModel.comments.observeForever(Observer { })
        viewModel.bootstrap.observeForever(Observer { })
        // Waits for bootstrap to become non-null before typing, so the submit runs after the first
        // page is in.
        awaitUntil("the first page") { viewModel.bootstrap.value != null }

        viewModel.updateMessageText("Through the component")
        viewModel.submitMessage()
        // The new comment must end up as the only comment row, since the count then reads "1
        // comment".
        awaitUntil("the new comment") { viewModel.rows().isNotEmpty() }
        assertEquals("Through the component", viewModel.rows().single().comment.text)
        // The count is awaited rather than asserted at once, so it may update after the row does.
        awaitUntil("the new count") { viewModel.bootstrap.value!!.commentsCount == "1 comment" }
    }

    private fun awaitUntil(what: String, condition: () -> Boolean) {
        // The deadline is 20 seconds from the first check. Each pass asserts the deadline, runs
        // the main looper's queued tasks and sleeps 20 ms so background threads can progress. A
        // condition that turns true on the fourth check returns after three idles and about 60 ms
        // of sleep.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * A null comments value counts as empty, and other CommentUiItem kinds are dropped, so only
     * comment rows are counted.
     */
    private fun VideoReviewCommentsViewModel.rows(): List<CommentUiItem.CommentUiModel> =
        comments.value.orEmpty().filterIsInstance<CommentUiItem.CommentUiModel>()
}
