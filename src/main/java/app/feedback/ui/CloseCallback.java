/*
 * Callback interface with one no-argument onClose notification.
 */
package app.feedback.ui;

public interface CloseCallback {
  void onClose();
}
