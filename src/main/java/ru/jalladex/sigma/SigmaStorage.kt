/*
 * Persists one client's config, its cache and error timestamps, config hash, experiment map,
 * location, private user id and user properties in a SharedPreferences file. The file name is
 * built from the tag and project token, so different tags or tokens never share values. Object
 * values are stored as Gson JSON strings and parsed back with the same Gson instance. Every access
 * reopens the preferences, and writes are applied asynchronously.
 */
package ru.jalladex.sigma

import android.content.Context
import app.targeting.AppConfig
import com.google.gson.Gson
import java.util.HashMap
import properties.UserProperties

class SigmaStorage(private val context: Context, private val gson: Gson, projectToken: String, tag: String) {

	/**
	 * For example, tag "default" and token "abc" give the file name "storagedefaultabc".
	 */
	private val prefsName = "storage$tag$projectToken"

	/**
	 * A missing key reads as null. Setting null stores Gson's "null" text, which parses back to
	 * null.
	 */
	var config: AppConfig?
		get() = readPref("config")?.let { gson.fromJson(it, AppConfig::class.java) }
		set(value) = writePref("config", gson.toJson(value))

	/**
	 * This value and the other numeric values read as 0 until they are first written.
	 */
	var configCacheTimestamp: Long
		get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong("config_cache_timestamp", 0L)
		set(value) = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong("config_cache_timestamp", value).apply()

	var configErrorTimestamp: Long
		get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getLong("config_error_timestamp", 0L)
		set(value) = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putLong("config_error_timestamp", value).apply()

	var configHash: Int
		get() = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt("config_hash", 0)
		set(value) = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putInt("config_hash", value).apply()

	/**
	 * This property is read-only here. Gson parses numbers in an untyped map as Double, so the
	 * values arrive as Double behind the Number type.
	 */
	@Suppress("UNCHECKED_CAST")
	val includedInExperiments: HashMap<String, Number>?
		get() = readPref("included_in_experiments")?.let { gson.fromJson(it, HashMap::class.java) as HashMap<String, Number> }

	@Suppress("UNCHECKED_CAST")
	var location: Map<String, String>?
		get() = readPref("location")?.let { gson.fromJson(it, Map::class.java) as Map<String, String> }
		set(value) = writePref("location", gson.toJson(value))

	var userPrivateId: String?
		get() = readPref("user_private_id")
		set(value) = writePref("user_private_id", value)

	var userProperties: UserProperties?
		get() = readPref("user_properties")?.let { gson.fromJson(it, UserProperties::class.java) }
		set(value) = writePref("user_properties", gson.toJson(value))

	/**
	 * A missing key and a stored empty string both read as null.
	 */
	private fun readPref(key: String) =
			context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
					.getString(key, "")
					?.takeIf { it.isNotEmpty() }

	/**
	 * Passing null to putString removes the key, which readPref then reports as null.
	 */
	private fun writePref(key: String, value: String?) =
			context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply()

	companion object
}
