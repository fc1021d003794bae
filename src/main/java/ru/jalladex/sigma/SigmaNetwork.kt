/*
 * Fetches the SIGMA config and the user's location over HTTP GET. Each public call builds the same
 * header set from the project token and user id. It then runs one request inside a flow on the IO
 * dispatcher, retries it after a fixed pause and collects the result as a single string.
 */
package ru.jalladex.sigma

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.single
import ru.jalladex.sigma.utils.Log2

class SigmaNetwork(
	private val apiUrl: String,
	private val projectToken: String,
	private val retryCount: Int,
	private val tag: String
) {

	/**
	 * maxRetriesCount defaults to the constructor's retryCount. Any failure other than
	 * cancellation is rethrown as a RuntimeException that carries the cause's text.
	 */
	suspend fun getConfig(userPrivateId: String, maxRetriesCount: Int = this.retryCount): String {
		try {
			return executeGetRequest("config.json", buildHeaders(userPrivateId), maxRetriesCount)
		} catch (e: CancellationException) {
			throw e
		} catch (e: Throwable) {
			throw RuntimeException("Couldn't retrieve SIGMA config!\n$e")
		}
	}

	suspend fun getLocation(userPrivateId: String): String {
		try {
			return executeGetRequest("geo", buildHeaders(userPrivateId))
		} catch (e: Throwable) {
			throw RuntimeException("Couldn't retrieve SIGMA location!\n$e")
		}
	}

	private fun buildHeaders(userPrivateId: String) =
		mapOf("token" to projectToken, "user-id" to userPrivateId, "sdk-name" to "android", "sdk-version" to "4.2.2")

	private suspend fun executeGetRequest(endpoint: String, headers: Map<String, String>, maxRetriesCount: Int = this.retryCount): String =
		flow {
			Log2.logDebug(tag, "executeGetRequest $endpoint")
			val connection = FirebasePerfUrlConnection.instrument(URL("${apiUrl}/$endpoint").openConnection()) as HttpURLConnection
			try {
				connection.requestMethod = "GET"
				headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
				val inputStream = connection.inputStream
				val result = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use {
					// Only the first line of the response body is kept as the result.
					val res = it.readLine()
					Log2.logDebug(tag, "executeGetRequest $endpoint result: #$res")
					res
				}
				val statusCode = connection.responseCode
				if (statusCode !in 200..299)
					throw IOException(connection.responseMessage)
				emit(result)
			} finally {
				// The connection is disconnected on both success and failure, so each retry opens
				// a fresh connection.
				connection.disconnect()
			}
		}.retryWhen { cause, attempt ->
			if (maxRetriesCount > 0 && attempt < maxRetriesCount) {
				delay(2000)
				true
			} else {
				false
			}
		}.flowOn(Dispatchers.IO).single()

	private companion object
}
