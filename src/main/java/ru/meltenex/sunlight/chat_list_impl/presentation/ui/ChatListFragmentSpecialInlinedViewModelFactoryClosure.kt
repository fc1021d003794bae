/*
 * Produces a new ViewModelFactory that wraps the given VM producer each time it is invoked, as a
 * ViewModelProvider.Factory source.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.livedata.ViewModelFactory

class ChatListFragmentSpecialInlinedViewModelFactoryClosure<VM : ViewModel>(factory: () -> VM) : () -> ViewModelProvider.Factory by
{ ViewModelFactory(factory) }
