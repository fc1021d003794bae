/*
 * Contract for anything that can return a current analytics screen.
 */
package analytics.firebase

import ru.meltenex.analytic.base.firebase.FirebaseScreen

interface ScreenProvider {
    fun getScreen(): FirebaseScreen
}
