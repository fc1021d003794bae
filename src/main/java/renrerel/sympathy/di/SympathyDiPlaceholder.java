/*
 * Declares an empty final class without fields, constructors or methods.
 */
package renrerel.sympathy.di;

public final class SympathyDiPlaceholder {}
