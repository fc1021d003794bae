package ru.meltenex.shared.xms.location.common.api

import android.app.Activity

/**
 * A facade of GMS/HMS [Resolvable] class. It contains the information for interface to
 * solve API exceptions.
 */
interface Resolvable {
    /**
     * Resolves this exception by starting its resolution from the given activity
     * for a result with the given request code.
     */
    fun startResolutionForResult(activity: Activity, requestCode: Int)
}
