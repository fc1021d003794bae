/*
 * Closed set of four server prompt outcomes; only Prompt guarantees a home server URL and
 * WellKnown, while FailPrompt may carry either, both or neither.
 */
package app.auth.prompt

import org.gallarel.android.sdk.api.auth.data.WellKnown

sealed class ServerPrompt {
    object HiddenPrompt : ServerPrompt()
    object NoPrompt : ServerPrompt()
    data class FailPrompt(val homeServerUrl: String?, val wellKnown: WellKnown?) : ServerPrompt()
    data class Prompt(val homeServerUrl: String, val identityServerUrl: String?, val wellKnown: WellKnown) : ServerPrompt()
}
