/*
 * Holds a snapshot of session state, namely whether the user is authorized.
 */
package ru.meltenex.sunlight.session

data class SessionInfo(
    val isUserAuthorized: Boolean
)
