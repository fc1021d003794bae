/*
 * Declares an empty final class with no fields or methods.
 */
package app.di10;

public final class PrefsUtil {
}
