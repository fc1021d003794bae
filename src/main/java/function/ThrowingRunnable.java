package function;

/**
 * Extended {@link Runnable} with {@link Throwable} throwing.
 *
 */
@FunctionalInterface
public interface ThrowingRunnable {
    /**
     * Runs the given action.
     *
     * @throws Throwable If an error occurs during action run
     */
    void run() throws Throwable;
}
