/*
 * Exposes one read-only screen value of type Availability to implementers.
 */
package app.navigation9

import availability.Availability

interface ScreenProvider {
    val screen: Availability
}
