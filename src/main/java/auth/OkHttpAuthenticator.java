package auth;

/**
 * The developer tools' analytics hook that the analytics client may be given; release builds have
 * none, so AuthProvider hands out null.
 */
public interface OkHttpAuthenticator {
}
