/*
 * Memberless marker; asTypeArgument produces it and createTypeArgument consumes it.
 */
package app.types.model

interface TypeArgumentMarker : TypeConstructorMarker
