/*
 * Lists the member-injection methods Dagger generates for the six verification screen fragments.
 * Because it extends RecordingContract, VerificationComponent satisfies the RecordingContract type
 * that VerificationComponentHolder returns from buildComponent.
 */
package app.verification.di

import app.contract3.RecordingContract
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationComparingFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationExampleFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationFinishedFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationParentFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationRejectedFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationSuccessFragment

interface VerificationInjector : RecordingContract {

    /**
     * Dagger fills each fragment's injectable members from bindings the component's dependencies
     * provide. A fragment class without a method here cannot be injected through this interface.
     */
    fun injectRejectedFragment(fragment: VerificationRejectedFragment)

    fun injectExampleFragment(fragment: VerificationExampleFragment)

    fun injectParentFragment(fragment: VerificationParentFragment)

    fun injectComparingFragment(fragment: VerificationComparingFragment)

    fun injectFinishedFragment(fragment: VerificationFinishedFragment)

    fun injectSuccessFragment(fragment: VerificationSuccessFragment)

}
