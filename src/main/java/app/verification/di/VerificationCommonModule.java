/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.verification.di;

public final class VerificationCommonModule {
}
