/*
 * Empty class with no members; it declares no bindings or state.
 */
package app.obrelix;

public final class ObreLixSearchModule {}
