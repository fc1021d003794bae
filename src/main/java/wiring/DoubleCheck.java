package wiring;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class DoubleCheck {
    private DoubleCheck() {
    }

    /** One instance, made on the first get(), for every later get(). */
    public static <T> inject.Provider<T> create(javax.inject.Provider<? extends T> provider) {
        return inject.DoubleCheck.provider(provider::get);
    }

    public static <T> inject.Provider<T> provider(javax.inject.Provider<T> provider) {
        return inject.DoubleCheck.provider(provider);
    }
}
