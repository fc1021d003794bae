/*
 * Operation state: success, loading, or error with optional cause and text.
 */
package ru.meltenex.sunlight.network.model

sealed class Status {
    object Success : Status()
    data class Error(val throwable: Throwable?, val message: String? = null) : Status()
    object Loading : Status()
}
