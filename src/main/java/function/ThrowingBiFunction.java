package function;

/**
 * Extended {@link java.util.function.BiFunction} with {@link Throwable} throwing
 */
@FunctionalInterface
public interface ThrowingBiFunction<T1, T2, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t the function argument
     * @param u the function argument
     * @return the function result
     * @throws Throwable If an error occurs during function execution
     */
    R apply(T1 t, T2 u) throws Throwable;
}
