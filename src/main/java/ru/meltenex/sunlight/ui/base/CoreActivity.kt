/*
 * Base AppCompatActivity that fixes font scale at 1.0 and routes feature lookups through
 * FeatureRegistry. Feature components are fetched and released under the key returned by
 * getScopeName, which subclasses may override. onFinishing runs from onDestroy only when the
 * activity is actually finishing, not when it is recreated for a configuration change.
 */
package ru.meltenex.sunlight.ui.base

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.identity.LazyFeatureIdentifier
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import ru.meltenex.sunlight.extensions.lazyCoreViewModel
import app.screen.NavigationShareAction

abstract class CoreActivity : AppCompatActivity {

    constructor() : super()

    constructor(@LayoutRes layoutId: kotlin.Int) : super(layoutId)

    /**
     * getScopeName reads this identifier for both getFeature and unregisterFeature. An override of
     * getScopeName must return the same value across calls, or a component is released under a
     * different key than the one it was fetched with.
     */
    private val scopeName: LazyFeatureIdentifier = lazyCoreViewModel()

    protected abstract fun onFinishing()

    protected fun <L: NavigationShareAction> resolveComponent(key: Class<L>): L =
        FeatureRegistry.getFeatureLauncher(key)

    protected fun <D : Any> resolveDependency(key: Class<D>): D =
        FeatureRegistry.getDependency(key)

    protected fun getFeature(featureKey: Class<out BaseFeature>): BaseFeature =
        FeatureRegistry.getFeatureComponent(featureKey, getScopeName())

    protected fun unregisterFeature(featureKey: Class<out BaseFeature>) {
        FeatureRegistry.releaseFeature(featureKey, getScopeName())
    }

    open fun getScopeName(): String = scopeName.value

    override fun attachBaseContext(newBase: Context?) {
        // Override config so font size doesn't change on system font size changed
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        // The override has to be applied before super.attachBaseContext. Applying it after the
        // resources are created throws IllegalStateException.
        applyOverrideConfiguration(configuration)

        super.attachBaseContext(newBase)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check comes after super.onDestroy, so subclass teardown runs once the framework's
        // own destroy work has finished.
        if (isFinishing)
            onFinishing()
    }
}
