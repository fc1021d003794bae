package dagger;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public interface Provider<T> extends javax.inject.Provider<T>, inject.Provider<T> {
}
