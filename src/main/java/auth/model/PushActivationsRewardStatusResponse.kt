/*
 * Gson response holding only whether the reward has been granted.
 */
package auth.model

import com.google.gson.annotations.SerializedName

data class PushActivationsRewardStatusResponse(
    @SerializedName("is_reward_granted") var isRewardGranted: Boolean
)
