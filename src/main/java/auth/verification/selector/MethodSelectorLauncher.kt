package auth.verification.selector

import androidx.fragment.app.FragmentManager

/**
 * Интерфейс реализации инициализации шторки выбора методов верификации
 */
interface MethodSelectorLauncher {
    /**
     * Shows the selector through the given FragmentManager and reports choices to callback.
     */
    fun show(fragmentManager: FragmentManager, callback: MethodSelectorCallback, additionalData: VerificationMethodArgs)
}
