package app.ui.screens

import android.content.Context
import androidx.fragment.app.n_2
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import ru.meltenex.sunlight.extensions.getTitleFromDialog

abstract class BaseDialogFragment : n_2() {

    /**
     * Hooks run after the superclass call, so subclasses see the already updated state.
     */
    override fun l6(context: Context) {
        super.l6(context)
        onAttached()
    }

    /**
     * onFinishing fires only on real removal or activity finish; a recreated dialog keeps its
     * features.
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
     * Uses the same title fallback as getFeatureApi, so default-id calls release what they
     * obtained.
     */
    protected fun releaseFeatureApi(
        key: Class<out BaseFeature>,
        id: String? = null
    ) {
        FeatureRegistry.Companion.releaseFeature(
            key,
            id ?: getTitleFromDialog(this)
        )
    }

    protected fun getFeatureApi(key: Class<out BaseFeature>, id: String? = null): BaseFeature {
        return FeatureRegistry.Companion.getFeatureComponent(
            key,
            id ?: getTitleFromDialog(this)
        )
    }
}
