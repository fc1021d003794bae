package function;

/**
 * Extended {@link java.util.function.BiPredicate} with {@link Throwable} throwing.
 *
 */
@FunctionalInterface
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @return {@code true} if the input arguments matches the predicate,
     * otherwise {@code false}
     * @throws Throwable If an error occurs during predicate test
     */
    boolean test(T1 t1, T2 t2) throws Throwable;

}
