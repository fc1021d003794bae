/*
 * Declares a final class with no members of its own.
 */
package app.cookies;

public final class EmptyPlaceholder {
}
