/*
 * Three-way progress marker for a load: in flight, done, or failed.
 */
package ru.meltenex.sunlight.network.model

enum class LoadingState {
    LOADING,
    LOADED,
    ERROR
}
