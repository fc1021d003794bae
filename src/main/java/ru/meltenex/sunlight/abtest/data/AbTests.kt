/*
 * Gson model for the server's "ab-tests" object, mapping names to integers.
 */
package ru.meltenex.sunlight.abtest.data

import com.google.gson.annotations.SerializedName


data class AbTests(
    @SerializedName("ab-tests")
    val abTests: Map<String, Int>?
)
