package function;

/**
 * Extended {@link java.util.function.BiConsumer} with {@link Throwable} throwing.
 */

@FunctionalInterface
public interface ThrowingBiConsumer<T1, T2> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @throws Throwable If an error occurs during function execution
     */
    void accept(T1 t1, T2 t2) throws Throwable;
}
