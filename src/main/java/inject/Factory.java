package inject;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public interface Factory<T> extends Provider<T>, ne.d_2<T>, dagger.internal.Factory<T> {
}
