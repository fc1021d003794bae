/*
 * Gives an EcosystemApi whose behaviour comes entirely from the interface's default methods.
 */
package app.ecosystem

internal fun createEcosystemApi(): EcosystemApi = object : EcosystemApi {}
