/*
 * Supplies the LayoutInflater for this delegate's view binding, built from the parent's context.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

object ChatListHolderDelegatesTitleDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        // The parent's context gives inflated views its theme.
        return LayoutInflater.from(parent.context)
    }
}
