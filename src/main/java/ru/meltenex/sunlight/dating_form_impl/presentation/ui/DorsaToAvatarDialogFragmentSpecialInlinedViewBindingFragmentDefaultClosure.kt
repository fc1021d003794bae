/*
 * Binds the fragment's current root view to ActionsDialogBinding. Because requireView throws when
 * no view exists, call it only while the view is alive.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dating.form.binding.ActionsDialogBinding

class DorsaToAvatarDialogFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return ActionsDialogBinding.bind(fragment.requireView())
    }
}
