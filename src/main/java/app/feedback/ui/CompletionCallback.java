/*
 * Callback interface with one no-argument onComplete notification.
 */
package app.feedback.ui;

public interface CompletionCallback {
  void onComplete();
}
