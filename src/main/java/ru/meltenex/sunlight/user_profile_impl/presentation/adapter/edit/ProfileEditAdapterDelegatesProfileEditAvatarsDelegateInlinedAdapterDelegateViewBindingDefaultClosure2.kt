/*
 * Stateless singleton function that returns a LayoutInflater for any parent ViewGroup it is given.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileEditAdapterDelegatesProfileEditAvatarsDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * A new call is made on each invocation; the inflater comes from the parent's context, so
     * views inflate with that context's theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
