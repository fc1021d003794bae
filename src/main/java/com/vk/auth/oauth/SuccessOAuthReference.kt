/*
 * Passes each successful auth-code result to the presenter's handleSuccessOAuth so it can be
 * handled there.
 */
package com.vk.auth.oauth

private class SuccessOAuthReference(
    private val presenter: VkOAuthServicePresenter,
) : (OAuthResult.SuccessAuthCode) -> Unit {
    override fun invoke(codeExchange: OAuthResult.SuccessAuthCode) {
        presenter.handleSuccessOAuth(codeExchange)
    }
}
