/*
 * Legal links where the user agreement link goes through VkMailUtils.transformAgreementLink on
 * every read; the privacy and support links are inherited unchanged.
 */
package com.vk.auth.main

import com.vk.auth.utils.VkMailUtils

class VkMailLegalInfo(clientUserAgreementLink: String, clientPrivacyPolicyLink: String, clientSupportServiceLink: String?) :
        VkClientLegalInfo(clientUserAgreementLink, clientPrivacyPolicyLink, clientSupportServiceLink) {

    override val clientUserAgreementLink get() = VkMailUtils.transformAgreementLink(super.clientUserAgreementLink)

}
