/*
 * Common supertype for the comparing, example, rejected and success slide payloads; it declares no
 * members.
 */
package app.domain.entity

abstract class VerificationSlideData
