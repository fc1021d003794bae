/*
 * Declares an empty final class with no fields or methods.
 */
package app.feature.network;

public final class GeoDiPlaceholder {}
