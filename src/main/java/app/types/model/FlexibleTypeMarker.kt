/*
 * Memberless marker; lowerBound and upperBound in TypeSystemContext take it as input.
 */
package app.types.model

interface FlexibleTypeMarker : TypeMarker
