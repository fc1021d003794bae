/*
 * Collects onboarding steps: authorization is required, the other four may be null.
 */
package auth

data class OnboardingData(
    val authorizationStepInfo: AuthorizationStepInfo,
    val locationStepInfo: LocationStepInfo?,
    val notificationsStepInfo: StepInfo.NotificationsStepInfo?,
    val rewardNotificationsStepInfo: StepInfo.RewardNotificationsStepInfo?,
    val slplayStepInfo: SlplayStepInfo?
)
