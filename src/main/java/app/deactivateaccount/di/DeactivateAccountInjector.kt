/*
 * Lists the member-injection entry points for the agreement, confirmation and error fragments; as
 * a ScreenView it can stand wherever the base view type is expected.
 */
package app.deactivateaccount.di

import ui.base.ScreenView
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountAgreementFragment
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountConfirmationFragment
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountErrorFragment

interface DeactivateAccountInjector: ScreenView {

    fun injectAgreementFragment(fragment: DeactivateAccountAgreementFragment)

    fun injectConfirmationFragment(fragment: DeactivateAccountConfirmationFragment)

    fun injectErrorFragment(fragment: DeactivateAccountErrorFragment)
}
