/*
 * Forwards a clicked legal-info link string to the presenter's onLegalInfoLinkClick.
 */
package com.vk.auth.ui.fastlogin

private class VkFastLoginViewLegalInfoClick(
    private val presenter: VkFastLoginPresenter
) : (String) -> Unit {

    override fun invoke(link: String) {
        presenter.onLegalInfoLinkClick(link)
    }
}
