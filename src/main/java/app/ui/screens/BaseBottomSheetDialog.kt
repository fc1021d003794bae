package app.ui.screens

import android.content.Context
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.meltenex.sunlight.extensions.getTitleFromBottomSheet

abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * onAttached runs after the superclass attach, so the context is already bound.
     */
    override fun l6(context: Context) {
        super.l6(context)
        onAttached()
    }

    /**
     * The check excludes configuration changes, so features survive a rotation but are released on
     * removal or finish.
     */
    override fun M6() {
        super.M6()
        // Release only when the screen is leaving for good
        if (d6() || r7().isFinishing()) {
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
        return FeatureRegistry.Companion.getFeatureComponent(
            key,
            id ?: getTitleFromBottomSheet(this)
        )
    }

    protected fun releaseFeatureApi(key: Class<out BaseFeature>, id: String? = null) {
        FeatureRegistry.Companion.releaseFeature(
            key,
            id ?: getTitleFromBottomSheet(this)
        )
    }
}
