/*
 * Gives a synchronous yes-or-no answer to whether the current user is authorized.
 */
package ru.meltenex.sunlight.session

interface SessionInfoProvider {

    fun isAuthorized(): Boolean

}
