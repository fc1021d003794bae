/*
 * Declares an empty final class with no members or state.
 */
package dating.onboarding;

public final class WelreViaComponentHelper {}
