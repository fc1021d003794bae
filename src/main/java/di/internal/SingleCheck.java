package di.internal;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class SingleCheck {
    private SingleCheck() {
    }

    /** A provider that calls the given one once at most (a given instance is handed out as it is). */
    public static <T> Provider<T> provider(javax.inject.Provider<T> provider) {
        javax.inject.Provider<T> once = dagger.internal.SingleCheck.provider(provider);
        return once::get;
    }

    public static <T> Provider<T> create(javax.inject.Provider<T> provider) {
        return provider(provider);
    }

    public static <T> Provider<T> wrap(javax.inject.Provider<T> provider) {
        return provider(provider);
    }

    public static <T> Provider<T> of(T instance) {
        return () -> instance;
    }

    public static <T> Provider<T> ofNullable(T instance) {
        return () -> instance;
    }
}
