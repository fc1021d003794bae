/*
 * Stateless singleton function that returns the LayoutInflater obtained from the context of the
 * supplied parent ViewGroup.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile

import android.view.LayoutInflater
import android.view.ViewGroup

object UserProfileAdapterDelegatesLabelListDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

}
