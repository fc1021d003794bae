/*
 * Collects the parameters for one API method call and exposes them through the Parsable interface.
 * Each put method checks its value against optional bounds with require, which throws
 * IllegalArgumentException naming the parameter, and then stores the value's text form in one map.
 * A later put with the same name overwrites the earlier value. The interface properties map to the
 * fields as written: path returns the fixed version string, headers returns the parameter map
 * itself, and body returns the method name.
 */
package com.vk.superapp.api.generated

import api.json.JsonParser
import api.json.Parsable
import com.vk.dto.common.id.UserId

public class InternalApiMethodCall<T>(private val methodName: String, override val parser: JsonParser<T>) : Parsable<T> {

    private val apiVersion: String = "5.222"

    override val path: String
        get() = apiVersion

    /**
     * headers returns this same map by reference, so a change made through either one is visible
     * through both.
     */
    private val params = HashMap<String, String>()

    override val headers: HashMap<String, String>
        get() = params

    override val body: String
        get() = methodName

    public fun putFloatParam(
        name: String,
        value: Float,
        minValue: Double = -Double.MAX_VALUE,
        maxValue: Double = Double.MAX_VALUE,
    ) {
        // A NaN value fails this range test and throws, even with the default bounds.
        val isInRange = value.toDouble() in minValue..maxValue

        require(isInRange) { "Param $name not in $minValue..$maxValue" }

        params[name] = value.toString()
    }

    public fun putIntParam(name: String, value: Int, minValue: Int = Int.MIN_VALUE, maxValue: Int = Int.MAX_VALUE) {
        val isInRange = value in minValue..maxValue

        require(isInRange) { "Param $name not in $minValue..$maxValue" }

        params[name] = value.toString()
    }

    public fun putUserIdParam(
        name: String,
        value: UserId?,
        minValue: Long = Long.MIN_VALUE,
        maxValue: Long = Long.MAX_VALUE,
    ) {
        if (value == null) return

        val isInRange = value.value in minValue..maxValue

        require(isInRange) { "Param $name not in $minValue..$maxValue" }

        params[name] = value.value.toString()
    }

    public fun putIterableParam(name: String, values: Iterable<Any>) {
        val joined = values.joinToString(separator = ",")

        putStringParam(name, joined)
    }

    public fun putStringParam(
        name: String,
        value: String?,
        minLength: Int = 0,
        maxLength: Int = Int.MAX_VALUE,
    ) {
        // A null value stores nothing, so an optional parameter can be passed straight through. An
        // empty string passes the default length check of 0 and is stored.
        value ?: return

        val isInRange = value.length in minLength..maxLength

        require(isInRange) { "Param $name not in $minLength..$maxLength" }

        params[name] = value
    }

    public fun putUserIdListParam(
        name: String,
        values: List<UserId>,
        minValue: Long = Long.MIN_VALUE,
        maxValue: Long = Long.MAX_VALUE,
    ) {
        // The range check runs per element inside the join, so the first out-of-range id throws
        // and nothing is stored. An empty list joins to an empty string and is stored.
        val joined = values.joinToString(separator = ",") {
            val isInRange = it.value in minValue..maxValue

            require(isInRange) { "Param $name not in $minValue..$maxValue" }

            it.value.toString()
        }

        putStringParam(name, joined)
    }

    public fun putBooleanParam(name: String, value: Boolean) {
        params[name] = if (value) "1" else "0"
    }
}
