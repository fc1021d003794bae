/*
 * A stateless singleton that works as a plain function: given a parent ViewGroup, it returns a
 * LayoutInflater.
 */
package ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object FenbefenAdapterDelegatesFenbefenPromoCodeBannerItemDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * Builds the inflater from the parent's Context, so inflated views use that Context's
     * resources and theme.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
