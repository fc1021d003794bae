/*
 * Returns a fresh StringBuilder seeded with text; null appends "null".
 */
package app.feedback.ui;

public final class StringBuilders {
  public static StringBuilder append2(String text) {
    return new StringBuilder().append(text);
  }
}
