package app.alverio;

/**
 * Empty placeholder type with no members; the working component contract is
 * AlveRioCodeComponent2.
 */
public final class AlveRioCodeComponent {}
