/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package app.deactivateaccount.di;

public final class DeactivateAccountRouter {}
