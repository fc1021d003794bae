package com.vk.superapp.api.contract

import apicall.ApiCall
import config.PersonalDiscount

/**
 * Interface for fetching the personal discount configuration.
 */
public interface ConfigApi {

	/**
	 * Fetches the personal discount configuration.
	 *
	 * @return An [ApiCall] of type [PersonalDiscount].
	 */
	public fun getAppConfig(): ApiCall<PersonalDiscount>
}
