/*
 * Declares how callers set up a deeplink source, open a session per activity, observe navigation
 * events and query readiness.
 */
package ru.meltenex.deeplinks.branch

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

interface DeeplinkFacade {

    fun getNavigationData(): LiveData<NavigationData>

    fun isReady(): Boolean

    fun startSession(activity: AppCompatActivity)

    fun init()
}
