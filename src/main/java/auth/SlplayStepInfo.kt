/*
 * Wraps one SlplayPage as the slplay onboarding step.
 */
package auth

data class SlplayStepInfo(
    val slplayPage: SlplayPage
)
