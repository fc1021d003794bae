/*
 * Treats a form step as valid only when it is both available and answered. It reads step data from
 * DorsaToHandler and one flag taken from AppInfoProvider at construction.
 */
package app.talteren

import appinfo.AppInfoProvider
import ru.meltenex.sunlight.dating_form_impl.domain.DorsaToHandler
import ru.meltenex.sunlight.extensions.isTrue

class DorsaToStepValidatorImpl(
    private val dorsaToHandler: DorsaToHandler,
    appInfoProvider: AppInfoProvider,
) : DorsaToStepValidator {

    /**
     * Read once when the validator is created, so later changes to this value are not seen.
     */
    private val isFlagEnabled = appInfoProvider.certificate.timeout

    override fun isStepValid(stepIndex: Int): Boolean {
        return isStepAvailable(stepIndex) && isStepAnswered(stepIndex)
    }

    fun isStepAnswered(stepIndex: Int): Boolean {
        // A null step list, an out-of-range index or missing buttons each give a null that goes to
        // isTrue.
        return dorsaToHandler.formSteps.value?.getOrNull(stepIndex)?.buttons?.isBackAllowed.isTrue()
    }

    fun isStepAvailable(stepIndex: Int): Boolean {
        // Any index above 0 is available. Index 0 needs the flag or the handler's check, so index
        // 2 gives true while index 0 with the flag off asks the handler.
        return stepIndex > 0 || isFlagEnabled || isFormSubmitted()
    }

    private fun isFormSubmitted(): Boolean {
        return dorsaToHandler.isLocalBackAllowedForFirstStep()
    }
}
