/*
 * Declares an empty final class that has no members.
 */
package app.scroll;

public final class ScrollUtils {}
