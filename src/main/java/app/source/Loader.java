/*
 * Loads a value and hands it to a non-null callback as a PusherStore.
 */
package app.source;

import androidx.annotation.NonNull;

public interface Loader<T> {
    interface Callback<T> {
        void onResult(PusherStore<T> result);
    }

    void fetch(@NonNull Callback<T> callback);
}
