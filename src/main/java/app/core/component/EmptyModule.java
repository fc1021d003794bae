/*
 * Declares a module class with no members and no bindings.
 */
package app.core.component;

public final class EmptyModule {}
