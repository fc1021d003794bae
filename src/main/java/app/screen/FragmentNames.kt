package app.screen

import androidx.fragment.app.Fragment

// AndroidX's Fragment.isVisible under the name that the share launcher calls.
internal fun Fragment.f6(): Boolean = isVisible
