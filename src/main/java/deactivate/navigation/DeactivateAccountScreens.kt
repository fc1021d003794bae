/*
 * Gathers Cicerone screen descriptions for the account deactivation flow: one activity screen that
 * builds an explicit Intent to the container activity, and fragment screens for the agreement,
 * confirmation and error steps. Each public getter wraps a private factory call in a lambda. The
 * fragment or Intent is therefore only created when the router asks the screen for it, and model
 * arguments are captured when the getter is called.
 */
package deactivate.navigation

import agreement.ui.DeactivationErrorUiModel
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.deactivation.DeactivationCode
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountAgreementFragment
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountConfirmationFragment
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountContainerActivity
import ru.meltenex.sunlight.deactivate_account_impl.presentation.ui.DeactivateAccountErrorFragment

object DeactivateAccountScreens {
    //    доступ к экранам/фрагментам из разных мест
    //    реализация экранов в приватных методах
    //    оутпут - соответсвующие геттеры

    private fun createDeactivateIntent(context: Context): Intent =
        Intent(context, DeactivateAccountContainerActivity::class.java)

    private fun createAgreementFragment(factory: FragmentFactory): Fragment =
        DeactivateAccountAgreementFragment.newInstance()

    private fun createConfirmationFragment(
        model: DeactivationCode,
        factory: FragmentFactory
    ): Fragment = DeactivateAccountConfirmationFragment.newInstance(model)

    private fun createErrorFragment(
        model: DeactivationErrorUiModel,
        factory: FragmentFactory
    ): Fragment = DeactivateAccountErrorFragment.create(model)

    /**
     * The Context is supplied by Cicerone when the screen is opened, so this object holds no
     * context.
     */
    fun deactivateActivityScreen() = ActivityScreen { context -> createDeactivateIntent(context) }

    fun agreementFragmentScreen() = FragmentScreen { factory -> createAgreementFragment(factory) }

    fun confirmationFragmentScreen(model: DeactivationCode) =
        FragmentScreen { factory -> createConfirmationFragment(model, factory) }

    fun errorFragmentScreen(model: DeactivationErrorUiModel) =
        FragmentScreen { factory -> createErrorFragment(model, factory) }
}
