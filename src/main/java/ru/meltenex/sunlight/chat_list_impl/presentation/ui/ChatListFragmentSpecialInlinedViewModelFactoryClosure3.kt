/*
 * Resolves the ViewModelStore lazily: ownerProducer is called again on each invocation, and its
 * viewModelStore is read then.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatListFragmentSpecialInlinedViewModelFactoryClosure3(
    ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore by { ownerProducer().viewModelStore }
