package ru.meltenex.sunlight.ui.base

import android.annotation.SuppressLint
import app.router.DefaultsHolder
import app.router.ItemsHolder
import app.navigation2.CoreNavigationApi
import router.Navigator
import app.ui.screens.ContentHost
import app.ui.screens.Releasable

@SuppressLint("Registered")
abstract class BaseNavigationActivity : CoreActivity {

    constructor() : super()

    constructor(layoutId: kotlin.Int) : super(layoutId)

    /**
     * These are resolved lazily on first use rather than while the activity is being constructed.
     */
    private val router: ItemsHolder by lazy {
        resolveRouter(this)
    }

    protected val routerTab: DefaultsHolder by lazy {
        resolveRouterTab(this)
    }

    private val navigator: Navigator by lazy {
        resolveNavigator(this)
    }

    /**
     * Subclasses may override this. The host attached in onResumeFragments is whatever this property returns at
     * that moment.
     */
    protected open val fragmentNavigation: ContentHost = ContentHost(
        this,
        -1,
    )

    private fun resolveRouter(
        activity: BaseNavigationActivity
    ): ItemsHolder = activity.resolveDependency(CoreNavigationApi::class.java).getScreens()

    private fun resolveNavigator(
        activity: BaseNavigationActivity
    ): Navigator = activity.resolveDependency(CoreNavigationApi::class.java).getNavigatorHolder()

    private fun resolveRouterTab(
        activity: BaseNavigationActivity
    ): DefaultsHolder = activity.resolveDependency(CoreNavigationApi::class.java).getRouter()

    override fun onResumeFragments() {
        super.onResumeFragments()
        navigator.setNavigator(fragmentNavigation)
    }

    /**
     * The last Releasable fragment in the list takes the back press. Default handling runs when no
     * fragment is Releasable.
     */
    override fun onBackPressed() {
        (supportFragmentManager.fragments
            .findLast { it is Releasable } as? Releasable)?.release() ?: super.onBackPressed()
    }

    /**
     * The navigator is detached before pausing and set again in onResumeFragments. Entries from
     * fragmentNavigation are appended to the router's items each time.
     */
    override fun onPause() {
        navigator.removeNavigator()
        router.items.addAll(fragmentNavigation.takeLog())
        super.onPause()
    }
}
