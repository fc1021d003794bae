/*
 * Stateless singleton function that maps the given parent ViewGroup to the LayoutInflater obtained
 * from its context.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup

object UserProfileAdapterDelegatesFormDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

}
