/*
 * Creates a new CountdownTimer on every call to createServices.
 */
package app.core.services

import app.ui3.CountdownTimer

class CoreServicesProvider {

    fun createServices(): CountdownTimer {
        return CountdownTimer()
    }

}
