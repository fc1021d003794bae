/*
 * Stateless singleton that turns a parent ViewGroup into a LayoutInflater from that parent's
 * context, so inflated views use the parent's resources.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup

internal object UserProfileAdapterDelegatesVideoErrorDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 :
    (ViewGroup) -> LayoutInflater {

    // region override
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
    // endregion
}
