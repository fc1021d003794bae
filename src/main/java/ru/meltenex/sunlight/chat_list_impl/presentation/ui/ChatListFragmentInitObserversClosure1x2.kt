/*
 * Passes each Boolean straight to the fragment's updateErrorState through a bound function
 * reference.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.ui

class ChatListFragmentInitObserversClosure1x2(fragment: ChatListFragment) : (Boolean) -> Unit by fragment::updateErrorState
