/*
 * Marker type that hides the concrete push message behind the push API.
 */
package app.push

interface MessageWrapper
