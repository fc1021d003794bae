/*
 * Stateless singleton function that maps a parent ViewGroup to the LayoutInflater built from the
 * parent's own context.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup

object UserProfileAdapterDelegatesChatButtonDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

}
