package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single as ApiCall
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
