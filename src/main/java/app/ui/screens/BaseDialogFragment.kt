package app.ui.screens

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import ru.meltenex.sunlight.extensions.getTitleFromHost

abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Hooks run after the superclass call, so subclasses see the already updated state.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttached()
    }

    /**
     * onFinishing fires only on real removal or activity finish; a recreated dialog keeps its
     * features.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release only when the screen is leaving for good
        if (isRemoving() || requireActivity().isFinishing()) {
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
        FeatureRegistry.releaseFeature(
            key,
            id ?: getTitleFromHost()
        )
    }

    protected fun getFeatureApi(key: Class<out BaseFeature>, id: String? = null): BaseFeature {
        return FeatureRegistry.getFeatureComponent(
            key,
            id ?: getTitleFromHost()
        )
    }
}
