/*
 * Maps a parent ViewGroup to a LayoutInflater and keeps no state between calls.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileEditAdapterDelegatesProfileEditCityDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * The parent's context supplies the inflater, so attributes resolve against the parent's
     * theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
