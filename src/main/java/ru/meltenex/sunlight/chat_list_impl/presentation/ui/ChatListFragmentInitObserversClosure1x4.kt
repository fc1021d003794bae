package ru.meltenex.sunlight.chat_list_impl.presentation.ui

import app.user.model.BlockUserModel

/**
 * Forwards each BlockUserModel unchanged to showBlockUserDialog on the given fragment.
 */
class ChatListFragmentInitObserversClosure1x4(fragment: ChatListFragment) : (BlockUserModel) -> Unit by fragment::showBlockUserDialog
