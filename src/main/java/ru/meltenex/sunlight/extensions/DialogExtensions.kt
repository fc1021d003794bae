package ru.meltenex.sunlight.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Shows the dialog under the tag unless the manager already holds a fragment under it. */
fun DialogFragment.showIfNotShown(fragmentManager: FragmentManager, tag: String) {
    if (fragmentManager.findFragmentByTag(tag) == null) show(fragmentManager, tag)
}
