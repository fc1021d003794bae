package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import model.BlockUserModel

/**
 * Forwards each BlockUserModel unchanged to showBlockUserMenu on the given fragment.
 */
class ChatListFragmentInitObserversClosure1x4(fragment: ChatListFragment) : (BlockUserModel) -> Unit by fragment::showBlockUserMenu
