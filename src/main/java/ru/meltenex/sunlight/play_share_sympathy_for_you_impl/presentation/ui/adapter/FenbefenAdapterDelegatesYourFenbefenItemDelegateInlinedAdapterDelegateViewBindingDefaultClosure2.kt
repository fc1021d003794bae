/*
 * A stateless function object that can be passed wherever a (ViewGroup) -> LayoutInflater is
 * expected.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object FenbefenAdapterDelegatesYourFenbefenItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * Each call looks up an inflater for the parent's Context, so different parents can give
     * different themes.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
