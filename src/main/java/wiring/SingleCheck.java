package wiring;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class SingleCheck {
    private SingleCheck() {
    }

    /** A provider of an instance that is already made. */
    public static <T> inject.Provider<T> of(T instance) {
        dagger.internal.Preconditions.checkNotNull(instance);
        return () -> instance;
    }
}
