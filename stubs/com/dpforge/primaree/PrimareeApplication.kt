// Stand-in for the startup library's application base class (com.dpforge.primaree), which no
// registry serves: an Application whose onCreate runs the app's own start, f().
package com.dpforge.primaree

import android.app.Application

abstract class PrimareeApplication : Application() {

    /** Names of the features that took part in the start, for the library's startup report. */
    abstract val startupFeatures: List<String>

    /** The app's own start in its main process. */
    abstract fun f()

    /** The start of a secondary process of the given name. */
    abstract fun j(name: String)

    override fun onCreate() {
        super.onCreate()
        f()
    }
}
