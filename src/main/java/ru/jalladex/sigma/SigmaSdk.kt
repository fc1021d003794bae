package ru.jalladex.sigma

import android.app.Application
import ru.jalladex.sigma.utils.BaseHelper
import ru.jalladex.sigma.utils.GsonHolder2

object SigmaSdk {

	/**
	 * Keyed by tag, so each tag holds at most one client for the life of the process.
	 */
	private val clients = mutableMapOf<String, SigmaClient>()

	/**
	 * Initializes the SDK for the current tag (if provided).
	 * Should be called at least once before anything else.
	 */
	@JvmStatic
	fun initialize(
		application: Application,
		projectToken: String,
		initialUserProperties: (UserPropertiesSetter.() -> Unit)? = null,
		cacheTtlMillis: Long = 60_000,
		retryCount: Int = 3,
		tag: String = "default",
		apiUrl: String = "https://api.experiments.example/api/v1",
		sigmaJsonAdapter: BaseHelper = GsonHolder2()
	) {
		// A repeated call with the same tag throws IllegalStateException instead of replacing the
		// existing client.
		check(!clients.containsKey(tag)) { "The SIGMA SDK under '$tag' tag already initialized!" }

		clients[tag] = SigmaClientImpl.create(application, projectToken, cacheTtlMillis, initialUserProperties, retryCount, tag, apiUrl, sigmaJsonAdapter)
	}

	/**
	 * Returns the SigmaClient instance for the specified tag.
	 *
	 * @param tag Optional argument which allows to instantiate more than one client.
	 * @return The SigmaClient instance, which allows to access SIGMA features and perform operations.
	 */
	@JvmStatic
	fun getClient(tag: String = "default"): SigmaClient {
		// Throws unless initialize ran earlier with the same tag.
		return clients[tag]
				?: throw IllegalStateException("The SIGMA SDK under '$tag' tag is not initialized!")
	}
}
