/*
 * Declares a single call that starts the AppsFlyer setup.
 */
package ru.meltenex.sunlight.interactors

interface AppsflyerInitInteractor {
    fun init()
}
