/*
 * Declares an empty final class in app.auth with no members of its own.
 */
package app.auth;

public final class PlaceholderModuleB {}
