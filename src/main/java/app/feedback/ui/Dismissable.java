/*
 * Single-method callback for something that can be dismissed.
 */
package app.feedback.ui;

public interface Dismissable {
  void dismiss();
}
