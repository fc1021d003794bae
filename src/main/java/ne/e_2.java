package ne;

import dagger.internal.Preconditions;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public final class e_2<T> implements d_2<T> {
    private final T instance;

    private e_2(T instance) {
        this.instance = instance;
    }

    public static <T> d_2<T> a(T instance) {
        return new e_2<>(dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
