/*
 * Provides an AccountApi instance that relies entirely on the interface's default method bodies.
 */
package app.api.account

fun createAccountApi(): AccountApi = object : AccountApi {}
