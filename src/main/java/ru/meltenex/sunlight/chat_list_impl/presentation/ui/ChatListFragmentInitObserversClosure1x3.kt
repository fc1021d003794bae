/*
 * Passes each Boolean straight to the fragment's onRefreshingChanged through a bound function
 * reference.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

class ChatListFragmentInitObserversClosure1x3(fragment: ChatListFragment) : (Boolean) -> Unit by fragment::onRefreshingChanged
