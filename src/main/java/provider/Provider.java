package provider;

// The dependency-injection runtime's provider under the name that the code imports; the generated
// components hand in Dagger's providers (dagger.internal) through it.
public interface Provider<T> extends javax.inject.Provider<T> {
}
