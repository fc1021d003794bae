/*
 * Holds the client's legal links and a replaceable legal-versions provider that returns an empty
 * list by default.
 */
package com.vk.auth.main

open class VkClientLegalInfo(
	open val clientUserAgreementLink: String,
	open val clientPrivacyPolicyLink: String,
	open val clientSupportServiceLink: String?
) {

	var legalVersionsProvider: () -> List<LegalVersion> = { emptyList() }
	
}
