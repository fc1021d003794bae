/*
 * Returns the captured fragment on every call, creating nothing new.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import androidx.fragment.app.Fragment

class ChatListFragmentSpecialInlinedViewModelFactoryClosure2<T : Fragment>(fragment: T) : () -> T by { fragment }
