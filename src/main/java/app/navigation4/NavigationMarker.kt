/*
 * Declares no members, so implementing it adds no behavior.
 */
package app.navigation4

interface NavigationMarker
