/*
 * Appends each user to the given mutable list, which makes it usable as a (list, item) collecting
 * callback through one shared instance.
 */
package com.vk.auth

import com.vk.auth.main.AuthSessionHandler

private class UserListCollector : (MutableList<AuthSessionHandler.User>, AuthSessionHandler.User) -> Unit {

    companion object {
        val instance = UserListCollector()
    }

    override fun invoke(userList: MutableList<AuthSessionHandler.User>, user: AuthSessionHandler.User) {
        userList.add(user)
    }
}
