/*
 * Declares an empty final class with no fields or methods.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.view;

public final class OnboardingViewModule {}
