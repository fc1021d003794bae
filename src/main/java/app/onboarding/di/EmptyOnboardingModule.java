/*
 * Declares a final class that has no members beyond its default constructor.
 */
package app.onboarding.di;

public final class EmptyOnboardingModule {
}
