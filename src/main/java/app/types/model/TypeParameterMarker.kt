/*
 * Memberless marker; getUpperBounds and getTypeParameterVariance in TypeSystemContext read it.
 */
package app.types.model

interface TypeParameterMarker
