package campaign

/** The feedback campaign, as the app's campaign package names it. */
typealias Campaign2 = ru.ixrenia.sdk.api.network.entities.Campaign
