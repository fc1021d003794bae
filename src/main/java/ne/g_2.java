package ne;

// The dependency-injection runtime that the generated components and factories call, under the
// name that the code imports; it hands on to Dagger's runtime (dagger.internal).

public interface g_2<T> extends javax.inject.Provider<T>, inject.Provider<T>, dagger.Provider<T>, providers.Provider<T> {
}
