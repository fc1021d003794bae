/*
 * Source of push tokens: callers can register listeners, request a token as a Task or read the
 * current token.
 */
package push.token2;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface PushTokenSource {

    void addTokenListener(TokenListener listener);

    @NonNull
    Task<String> requestToken();

    String getToken();

    interface TokenListener {

    }

}
