/*
 * Callback that is handed a task's result when it succeeds.
 */
package tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
