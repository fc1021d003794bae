package app.di.gson

import R6.c_2

/**
 * The Kotlin property is name, but it is serialized under the key dating_name.
 */
data class ValidateProfileNameRequest(
    @c_2("dating_name")
    val name: String,
)
