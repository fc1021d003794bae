/*
 * Runs the slPlayOpen feedback campaign for the signed-in customer. startFeedback returns early,
 * with a debug log, when the session is not authorized or when the stored seen customer id equals
 * the current customer id. Otherwise it sets the campaign user and then starts the campaign.
 * stopFeedback stops the campaign and marks the current customer as seen, which feeds the seen
 * check in later starts.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import preferences.Preferences as UxFeedbackPreferences
import campaign.CampaignController
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider

class IxreNiaDelegateImpl(
    private val ixreNia: CampaignController,
    private val sessionInfoProvider: SessionInfoProvider,
    private val preferences: UxFeedbackPreferences,
    private val profilePreferences: ProfilePreferences
) : IxreNiaDelegate {

    override fun startFeedback() {
        if (!sessionInfoProvider.isAuthorized()) {
            Logger2.logDebug(
                "VideoReviewIxreNiaDelegateImpl",
                "VideoReviewIxreNiaDelegateImpl: user must be initialized to start feedback"
            )
            return
        }
        // A single stored customer id is compared against the current one, so only a match with
        // that exact id skips the start.
        if (preferences.seenCustomerId == profilePreferences.customerId) {
            Logger2.logDebug(
                "VideoReviewIxreNiaDelegateImpl",
                "VideoReviewIxreNiaDelegateImpl: user has already seen slPlayOpen"
            )
            return
        }
        ixreNia.run {
            // The user and campaign token are set before the campaign starts, so the campaign runs
            // for the current customer.
            setUser(profilePreferences.customerId, profilePreferences.campaignToken)
            startCampaign("slPlayOpen")
        }
    }

    override fun stopFeedback() {
        ixreNia.stopCampaign()
        // The customer is marked as seen whether or not startFeedback actually started a campaign,
        // since nothing here tracks that.
        preferences.markSeen(profilePreferences.customerId)
    }

    private companion object
}
