/*
 * Wraps a producer of DatingPublishVideoViewModel in a ViewModelFactory, supplying a
 * ViewModelProvider.Factory when invoked.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels.DatingPublishVideoViewModel

class DatingPublishVideoFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: Function0<DatingPublishVideoViewModel>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // A new factory is built on each invoke, and the producer is handed over rather than
        // called here.
        return ViewModelFactory(factory)
    }
}
