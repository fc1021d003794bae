/*
 * Stateless function object that turns a parent ViewGroup into a LayoutInflater for that parent.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileEditAdapterDelegatesProfileEditPersonalDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * Obtained from the parent's context on every call, so theming matches where the view is
     * attached.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
