/*
 * Returns a LayoutInflater tied to the given parent ViewGroup; the object holds no fields.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileEditAdapterDelegatesProfileEditInterestsDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * The inflater follows the parent's context, including its theme, for views inflated with it.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
