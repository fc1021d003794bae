/*
 * Callback that reports progress as an integer index.
 */
package app.feedback.ui;

public interface ProgressListener2 {

    void onProgress(int index);
}
