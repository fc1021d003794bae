package function;

/**
 * Extended {@link java.util.function.Consumer} with {@link Throwable} throwing.
 */
@FunctionalInterface
public interface ThrowingConsumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     * @throws Throwable If an error occurs during consumer execution
     */
    void accept(T t) throws Throwable;
}
