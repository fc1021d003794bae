package ru.jalladex.sigma

/**
 * This class is used to interact with SIGMA SDK instance.
 */
interface SigmaClient {

	/**
	 * This method can be used to update user properties of the current client.
	 * If a compatible property is already set, its value will be overridden.
	 * Note that if the value exceeds the restrictions, it will be silently ignored.
	 */
	fun editUserProperties(editor: UserPropertiesEditor.() -> Unit)

	/**
	 * Performs a forced refresh of the config.
	 *
	 * The config is normally updated according to the internal schedule.
	 * You can force it to be refreshed by calling this method.
	 */
	suspend fun refresh()

	/**
	 * The experiments that the user is assigned to, as "name.index" entries joined by "|", or null.
	 */
	suspend fun getAllUserExperiments(): String?
}
