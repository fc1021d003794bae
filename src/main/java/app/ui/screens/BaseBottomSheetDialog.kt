package app.ui.screens

import android.content.Context
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.meltenex.sunlight.extensions.getTitleFromHost

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * onAttached runs after the superclass attach, so the context is already bound.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttached()
    }

    /**
     * The check excludes configuration changes, so features survive a rotation but are released on
     * removal or finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Release only when the screen is leaving for good
        if (isRemoving() || requireActivity().isFinishing()) {
            onFinishing()
        }
    }

    protected open fun onAttached() {

    }

    protected open fun onFinishing() {

    }

    /**
     * Without an explicit id, the dialog title is used, so get and release must resolve to the
     * same id to pair up.
     */
    protected fun getFeatureApi(
        key: Class<out BaseFeature>,
        id: String? = null
    ): BaseFeature {
        return FeatureRegistry.getFeatureComponent(
            key,
            id ?: getTitleFromHost()
        )
    }

    protected fun releaseFeatureApi(key: Class<out BaseFeature>, id: String? = null) {
        FeatureRegistry.releaseFeature(
            key,
            id ?: getTitleFromHost()
        )
    }
}
