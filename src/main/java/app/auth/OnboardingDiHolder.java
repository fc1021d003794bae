/*
 * Declares an empty final class that has no declared members.
 */
package app.auth;

public final class OnboardingDiHolder {}
