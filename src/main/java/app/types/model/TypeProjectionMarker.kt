/*
 * Memberless marker returned by getArgument; getType and getVariance read it.
 */
package app.types.model

interface TypeProjectionMarker
