/*
 * Injection entry point for the popup fragment, exposed as the contract type.
 */
package app.alverio

import app.resources23.BradaTroContract
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragment

interface AlveRioCodeInjector : BradaTroContract {
    fun inject(fragment: AlveRioCodePopupFragment)
}
