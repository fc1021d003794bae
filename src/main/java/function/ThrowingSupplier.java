package function;

/**
 * Extended Supplier whose get may throw any Throwable.
 */
@FunctionalInterface
public interface ThrowingSupplier<T> extends io.reactivex.rxjava3.functions.Supplier<T> {

    /**
     * Gets a result with {@link Throwable} throwing
     * @return a result
     * @throws Throwable If an error occurs during supply
     */
    T get() throws Throwable;
}
