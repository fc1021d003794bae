/*
 * Declares a module class with no members and no bindings.
 */
package app.injection.dalviria;

public final class DatingEmptyModule {}
