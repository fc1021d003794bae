package com.vk.superapp.api.contract

import io.reactivex.rxjava3.core.Single as ApiCall
import com.vk.superapp.api.dto.restore.VkRestoreConfirmInstantResult
import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth

/**
 * Interface for handling instant restore operations.
 *
 * Provides methods to fetch instant restore auth data and confirm instant restore.
 */
public interface InstantRestoreApi {

	/**
	 * Fetches instant restore auth information.
	 * @param code The restore code.
	 * @return An [ApiCall] emitting a [VkRestoreInstantAuth] instance.
	 */
	public fun getInstantRestore(code: Int): ApiCall<VkRestoreInstantAuth>

	/**
	 * Confirms or rejects instant restore.
	 * @param code The restore code.
	 * @param isConfirmed Indicates whether the restore is confirmed (true) or rejected (false).
	 * @return An [ApiCall] emitting a [VkRestoreConfirmInstantResult] instance.
	 */
	public fun confirmInstantRestore(code: Int, isConfirmed: Boolean): ApiCall<VkRestoreConfirmInstantResult>
}
