/*
 * Each call wraps the ViewModel-producing lambda in a new ViewModelFactory, which gives a factory
 * producer for view model creation.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.livedata.ViewModelFactory

class AlviNexRecordFragmentSpecialInlinedViewModelFactoryClosure(
    private val factory: () -> ViewModel
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(factory)
    }
}
