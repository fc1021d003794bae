/*
 * Helpers for UI classes hosted by a CoreActivity. The three getTitleFromHost variants return the
 * host's getScopeName() and throw IllegalStateException when the host is any other activity type.
 * lazyCoreViewModel registers an activity-scoped FeatureIdentifierViewModel built through
 * ViewModelFactoryProvider; the view model is created only when the returned lambda first reads
 * the delegate.
 */
package ru.meltenex.sunlight.extensions

import androidx.activity.viewModels
import app.identity.FeatureIdentifierViewModel
import app.identity.LazyFeatureIdentifier
import app.ui.screens.BaseBottomSheetDialog
import app.ui.screens.BaseDialogFragment
import app.ui.screens.BaseFragment
import ru.meltenex.sunlight.ui.base.CoreActivity

fun BaseBottomSheetDialog.getTitleFromHost(): String {
    return (requireActivity() as? CoreActivity)?.getScopeName()
        ?: error("Activity must extends CoreActivity")
}

fun BaseDialogFragment.getTitleFromHost(): String {
    return (requireActivity() as? CoreActivity)?.getScopeName()
        ?: error("Activity must extends CoreActivity")
}

fun BaseFragment.getTitleFromHost(): String {
    return (requireActivity() as? CoreActivity)?.getScopeName()
        ?: error("Activity must extends CoreActivity")
}

fun CoreActivity.lazyCoreViewModel(): LazyFeatureIdentifier {
    val viewModel by viewModels<FeatureIdentifierViewModel>(
        factoryProducer = ViewModelFactoryProvider(this, ::FeatureIdentifierViewModel),
    )
    return LazyFeatureIdentifier { viewModel }
}
