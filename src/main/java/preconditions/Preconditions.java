/*
 * Static guards that throw IllegalArgumentException when a condition fails and otherwise hand back
 * the checked value, so a call can wrap an expression inline.
 */
package preconditions;

public final class Preconditions {

    /**
     * The value is returned untouched and never inspected; only the state flag decides whether to
     * throw.
     */
    public static <T> T checkStateValue(String message, T value, boolean state) {
        if (!state) {
            throw new IllegalArgumentException(("state should be: " + message));
        }
        return value;
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalArgumentException(("state should be: " + message));
        }
    }

    public static <T> T checkNotNull(String message, T reference) {
        if (reference == null) {
            throw new IllegalArgumentException(message + " can not be null");
        }
        return reference;
    }
}
