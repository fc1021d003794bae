/*
 * Memberless marker interface; any implementer is also a TypeConstructorMarker.
 */
package app.types.model

interface DefinitelyNotNullMarker : TypeConstructorMarker
