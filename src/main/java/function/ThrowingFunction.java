package function;

/**
 * Extended {@link java.util.function.Function} with {@link Throwable} throwing.
 */
@FunctionalInterface
public interface ThrowingFunction<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     * @throws Throwable If an error occurs during function execution
     */
    R apply(T t) throws Throwable;
}
