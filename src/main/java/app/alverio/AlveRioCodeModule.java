/*
 * Empty class with no members; it declares no bindings or state.
 */
package app.alverio;

public final class AlveRioCodeModule {}
