package host

import app.component.container.ComponentProvider
import app.navigation2.CoreNavigationApi
import app.navigation2.NavigationModule
import java.lang.reflect.Proxy
import dispatchers.DispatchersProvider
import kotlinx.coroutines.Dispatchers
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import app.resources16.ColorResolver

/** An interface whose every call answers with [answer] of the method's name. */
inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

/** A part of the app that the tested path holds but does not call: any call fails the test. */
inline fun <reified T> unused(): T = answering { error("$it is not called here") }

/** The feature container's entry that hands out [component]. */
fun <T : Any> holder(component: T): ComponentProvider<T> = object : ComponentProvider<T> {
    override val component: T = component
    override fun buildComponent(identifier: String): T = component
}

/** The app's navigation as `NavigationModule` makes it. */
fun navigation(): CoreNavigationApi = object : CoreNavigationApi {
    private val module = NavigationModule()
    private val cicerone = module.provideCicerone()
    private val router = module.provideRouter(cicerone)
    private val navigatorHolder = module.provideNavigatorHolder(cicerone)
    private val screens = module.provideScreens()
    override fun getRouter() = router
    override fun getNavigatorHolder() = navigatorHolder
    override fun getScreens() = screens
}

/** The app's dispatchers, each of them [Dispatchers.Unconfined]: the work runs at once where it starts. */
fun unconfined(): DispatchersProvider = object : DispatchersProvider {
    override fun getIo() = Dispatchers.Unconfined
    override fun getMain() = Dispatchers.Unconfined
    override fun getDefault() = Dispatchers.Unconfined
}

/** The converter of the app's HTTP results, with a resolver that has no colours and no texts. */
fun plainConverter() = HttpResultToDataWrapperConverter(object : ColorResolver {
    override fun getColor(resId: Int) = 0
    override fun getFormattedString(resId: Int, vararg objects: Any) = ""
    override fun getString(resId: Int) = ""
})

/** Puts the phone online, as a validated network with internet that WorkManager's network constraint waits for. */
fun goOnline(context: android.content.Context): android.net.NetworkCapabilities {
    val connectivity = context.getSystemService(android.net.ConnectivityManager::class.java)
    val online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
    org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    org.robolectric.Shadows.shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    org.robolectric.Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    return online
}
