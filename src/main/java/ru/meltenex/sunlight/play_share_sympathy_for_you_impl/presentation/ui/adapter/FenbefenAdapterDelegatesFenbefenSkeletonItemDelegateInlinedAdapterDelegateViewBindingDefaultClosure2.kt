/*
 * A singleton function object that turns any parent ViewGroup into a LayoutInflater and holds no
 * state between calls.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object FenbefenAdapterDelegatesFenbefenSkeletonItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * The inflater comes from the parent's Context, so the parent's theme applies to views it
     * inflates.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
