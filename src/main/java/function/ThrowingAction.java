package function;

/**
 * Cancellation action with {@link Throwable} throwing
 */
@FunctionalInterface
public interface ThrowingAction {

    /**
     * Performs the cancellation
     * @throws Throwable If an error occurs during action execution
     */
    void cancel() throws Throwable;
}
