/*
 * Declares an empty final class that has no members.
 */
package app.feedback.ui;

public final class FeedbackConstants {}
