/*
 * Declares another final class that has no fields or methods.
 */
package app.cookies;

public final class EmptySessionHolder {
}
