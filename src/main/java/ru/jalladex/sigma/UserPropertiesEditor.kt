package ru.jalladex.sigma

/**
 * This interface is used when editing user properties.
 */
interface UserPropertiesEditor : UserPropertiesSetter {

	/**
	 * Sends data updated via editor object to SIGMA servers.
	 *
	 * Note that it should be called after passing all the values, otherwise none of them will be sent.
	 */
	fun apply()
}
