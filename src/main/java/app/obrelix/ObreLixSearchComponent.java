package app.obrelix;

/**
 * Empty placeholder type with no members; the working contract is ObreLixSearchComponent2.
 */
public final class ObreLixSearchComponent {}
