/*
 * Singleton function object producing a LayoutInflater from whichever parent ViewGroup is passed
 * in.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.edit

import android.view.LayoutInflater
import android.view.ViewGroup

object ProfileEditAdapterDelegatesProfileEditInfoDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * Uses the parent's context rather than any stored one, so each call reflects the current
     * parent.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
