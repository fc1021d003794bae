/*
 * Binds ChatListBinding to the fragment's root view; requireView throws IllegalStateException when
 * the fragment has no view.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import androidx.fragment.app.Fragment
import chatlist.ChatListBinding

class ChatListFragmentSpecialInlinedViewBindingFragmentDefaultClosure : (Fragment) -> ChatListBinding {
    override fun invoke(fragment: Fragment): ChatListBinding = ChatListBinding.bind(fragment.requireView())
}
