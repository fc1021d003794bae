/*
 * Declares an empty final class with no fields or methods.
 */
package app.privofen.di;

public final class PrivoFenAppModule {}
