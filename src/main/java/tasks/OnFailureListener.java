/*
 * Callback that is handed the Exception when a task fails.
 */
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
