/*
 * Forwards each ViewData unchanged to the fragment's openVideoScreen through a bound function
 * reference.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import ru.meltenex.sunlight.network.model.viewdata.ViewData

class ChatListFragmentInitObserversClosure1x5(fragment: ChatListFragment) : (ViewData) -> Unit by fragment::openVideoScreen
