package function;

/**
 * Represents a function that accepts three arguments and produces a result,
 * with {@link Throwable} throwing
 *
 * @param <T1> The function's first argument
 * @param <T2> The function's second argument
 * @param <T3> The function's third argument
 * @param <R>  The return type of the function
 */
@FunctionalInterface
public interface ThrowingTriFunction<T1, T2, T3, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t1 the first func argument
     * @param t2 the second func argument
     * @param t3 the third func argument
     * @return the resulting of the function application
     * @throws Throwable If an error occurs during function execution
     */
    R apply(T1 t1, T2 t2, T3 t3) throws Throwable;
}
