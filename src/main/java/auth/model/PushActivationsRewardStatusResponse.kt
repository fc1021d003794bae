package auth.model

import R6.c_2

/**
 * Wire key "is_reward_granted" maps to isRewardGranted.
 */
data class PushActivationsRewardStatusResponse(
    @c_2("is_reward_granted") var isRewardGranted: Boolean
)
