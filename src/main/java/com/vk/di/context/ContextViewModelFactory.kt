/*
 * Each create call returns a new DiContextHolder, whatever class is requested, so callers ask only
 * for DiContextHolder.
 */
package com.vk.di.context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ContextViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DiContextHolder() as T
    }

    companion object {
        /**
         * One instance is shared by every ViewModelProvider call here.
         */
        private val instance = ContextViewModelFactory()

        fun getInstance() = instance
    }
}
