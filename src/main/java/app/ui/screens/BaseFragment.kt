package app.ui.screens

import android.content.Context
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import app.screen.NavigationShareAction
import ru.meltenex.sunlight.extensions.getTitleFromHost

abstract class BaseFragment : Fragment {

    constructor(layoutId: Int) : super(layoutId)

    constructor() : super()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttached()
    }

    /**
     * Releasing on every destroy would drop feature components that are still needed across
     * recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release only when the screen is leaving for good
        if (isRemoving() || requireActivity().isFinishing()) {
            onFinishing()
        }
    }

    /**
     * Sets the status bar icons while this screen shows: light icons (for a dark screen) when true,
     * dark icons when false.
     */
    protected fun initStatusBar(lightIcons: Boolean) {
        val window = requireActivity().window
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !lightIcons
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
        FeatureRegistry.releaseFeature(key, id ?: getTitleFromHost())
    }

    protected fun getFeatureApi(key: Class<out BaseFeature>, id: String? = null): BaseFeature {
        return FeatureRegistry.getFeatureComponent(key, id ?: getTitleFromHost())
    }

    /**
     * Launchers and dependencies are looked up by type alone, with no per-screen id.
     */
    protected fun <L : NavigationShareAction> getFeatureInterface(key: Class<L>): L {
        return FeatureRegistry.getFeatureLauncher(key)
    }

    protected fun <T : Any> getFeatureService(key: Class<T>): T {
        return FeatureRegistry.getDependency(key)
    }
}
