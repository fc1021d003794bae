package auth.verification.selector

import com.vk.auth.verification.otp.method_selector.data.VerificationMethodTypes

/**
 * Симпл реализация [MethodSelectorCallback] через лямбды.
 *
 * @param onVerificationTypeClick Лямбда обработки тыка в один из кнопок
 * способов верификации здесь [VerificationMethodTypes]
 * @param onRestoreAccessClick лямбда обработки тыка в кнопку восстановления доступа
 */
class MethodSelectorCallbackImpl(
    private val onVerificationTypeClick: (VerificationMethodTypes) -> Unit,
    private val onRestoreAccessClick: () -> Unit
) : MethodSelectorCallback {

    /**
     * Forwards the chosen type unchanged to the supplied lambda.
     */
    override fun onVerificationTypeSelected(type: VerificationMethodTypes) {
        onVerificationTypeClick.invoke(type)
    }

    /**
     * Each call runs the restore-access lambda once, with no deduplication of repeated taps.
     */
    override fun onRestoreAccessRequested() {
        onRestoreAccessClick.invoke()
    }
}
