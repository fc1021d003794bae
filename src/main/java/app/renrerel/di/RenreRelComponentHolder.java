/*
 * An empty final class; it holds no members and no state.
 */
package app.renrerel.di;

public final class RenreRelComponentHolder {}
