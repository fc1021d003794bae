package ne;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class DoubleCheck {
    private DoubleCheck() {
    }

    /** One instance, made on the first get(), for every later get(). */
    public static <T> Provider<T> provider(javax.inject.Provider<T> provider) {
        if (provider instanceof Memo) return (Provider<T>) provider;
        return new Memo<>(dagger.internal.DoubleCheck.provider(provider));
    }

    /** provider() under the short name that the generated components call; takes a provider of a subtype. */
    @SuppressWarnings("unchecked")
    public static <T> Provider<T> d(javax.inject.Provider<? extends T> provider) {
        return provider((javax.inject.Provider<T>) provider);
    }

    public static <T> dagger.Lazy<T> lazy(javax.inject.Provider<T> provider) {
        return dagger.internal.DoubleCheck.lazy(provider);
    }

    private static final class Memo<T> implements Provider<T> {
        private final javax.inject.Provider<T> once;

        Memo(javax.inject.Provider<T> once) {
            this.once = once;
        }

        @Override
        public T get() {
            return once.get();
        }
    }
}
