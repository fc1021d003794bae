/*
 * Single-method callback that ProgressRequestBody calls with upload progress in percent.
 */
package ru.meltenex.sunlight.network.progress_request

fun interface ProgressRequestListener {
    fun onProgressPercentUpdate(value: Float)
}
