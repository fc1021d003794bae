package function;

/**
 * Extended {@link java.util.function.Predicate} with {@link Throwable} throwing.
 *
 */
@FunctionalInterface
public interface ThrowingPredicate<T> {
    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     * @throws Throwable If an error occurs during predicate test
     */
    boolean test(T t) throws Throwable;
}
