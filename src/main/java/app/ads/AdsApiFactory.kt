/*
 * Builds an AdsApi whose methods all use the interface's default bodies.
 */
package app.ads

fun create(): AdsApi = object : AdsApi {}
