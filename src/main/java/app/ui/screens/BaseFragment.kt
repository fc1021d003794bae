package app.ui.screens

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import app.screen.NavigationShareAction
import ru.meltenex.sunlight.extensions.getTitleFromFragment

abstract class BaseFragment : Fragment {

    constructor(layoutId: Int) : super(layoutId)

    constructor() : super()

    override fun l6(context: Context) {
        super.l6(context)
        onAttached()
    }

    /**
     * Releasing on every destroy would drop feature components that are still needed across
     * recreation.
     */
    override fun M6() {
        super.M6()
        // Release only when the screen is leaving for good
        if (d6() || r7().isFinishing()) {
            onFinishing()
        }
    }

    protected open fun onAttached() {
        // nothing to do
    }

    protected open fun onFinishing() {
        // nothing to do
    }

    /**
     * When id is null, the fragment title is the registry id; override it when one fragment holds
     * several instances.
     */
    protected fun releaseFeatureApi(key: Class<out BaseFeature>, id: String? = null) {
        FeatureRegistry.Companion.releaseFeature(key, id ?: getTitleFromFragment(this))
    }

    protected fun getFeatureApi(key: Class<out BaseFeature>, id: String? = null): BaseFeature {
        return FeatureRegistry.Companion.getFeatureComponent(key, id ?: getTitleFromFragment(this))
    }

    /**
     * Launchers and dependencies are looked up by type alone, with no per-screen id.
     */
    protected fun <L : NavigationShareAction> getFeatureInterface(key: Class<L>): L {
        return FeatureRegistry.Companion.getFeatureLauncher(key)
    }

    protected fun <T> getFeatureService(key: Class<T>): T {
        return FeatureRegistry.Companion.getDependency(key)
    }
}
