/*
 * Contract for deciding whether a form step, given by index, is valid.
 */
package app.talteren

interface DorsaToStepValidator {

    fun isStepValid(stepIndex: Int): Boolean
}
