/*
 * Holds one nullable context slot for each getOrCreate extension that uses it, plus a callback to
 * run when the ViewModel is cleared.
 */
package com.vk.di.context

import androidx.lifecycle.ViewModel

class DiContextHolder : ViewModel() {
    var fragmentContext: DiContextImpl? = null
    var activityContext: DiContextImpl? = null
    var retainedContext: DiContextImpl? = null
    var clearCallback: (() -> Unit)? = null

    override fun onCleared() {
        clearCallback?.invoke()
    }
}
