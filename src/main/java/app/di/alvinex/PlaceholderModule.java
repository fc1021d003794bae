/*
 * Empty final class that declares no fields or methods.
 */
package app.di.alvinex;

public final class PlaceholderModule {}
