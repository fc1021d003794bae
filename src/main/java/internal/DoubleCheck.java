package internal;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class DoubleCheck {
    private DoubleCheck() {
    }

    /** One instance, made on the first get(), for every later get(). */
    public static <T> Provider<T> provider(javax.inject.Provider<T> provider) {
        javax.inject.Provider<T> once = dagger.internal.DoubleCheck.provider(provider);
        return once::get;
    }

    public static <T> Provider<T> d(javax.inject.Provider<T> provider) {
        return provider(provider);
    }

    public static <T> dagger.Lazy<T> lazy(javax.inject.Provider<T> provider) {
        return dagger.internal.DoubleCheck.lazy(provider);
    }
}
