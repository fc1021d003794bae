/*
 * Stateless singleton function that takes a parent ViewGroup and returns the LayoutInflater
 * obtained from that parent's context.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup

object UserProfileAdapterDelegatesAvatarDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

}
