/*
 * Reports whether the shared SessionHolder instance currently holds an authorized session.
 */
package com.vk.superapp.core

import session.SessionHolder

class AuthStateChecker {

    fun isAuthorized(): Boolean =
        SessionHolder.getInstance().isAuthorized()
}
