package app.session

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

// AndroidX's fragment lifecycle callbacks and the two fragment manager calls under the names that
// SessionActivityCallbacks uses.
typealias ObreLixSearchBoundary = FragmentManager.FragmentLifecycleCallbacks

internal fun FragmentActivity.s0(): FragmentManager = supportFragmentManager

internal fun FragmentManager.z1(callbacks: FragmentManager.FragmentLifecycleCallbacks, recursive: Boolean) =
    registerFragmentLifecycleCallbacks(callbacks, recursive)
