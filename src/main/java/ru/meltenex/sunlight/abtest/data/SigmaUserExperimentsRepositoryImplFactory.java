/*
 * Creates SigmaUserExperimentsRepositoryImpl from an Android Context: get() reads the context
 * provider and hands its value to newInstance, which runs the constructor.
 */
package ru.meltenex.sunlight.abtest.data;

import android.content.Context;

public final class SigmaUserExperimentsRepositoryImplFactory implements dagger.internal.Factory<SigmaUserExperimentsRepositoryImpl> {
    private final javax.inject.Provider<Context> contextProvider;

    public SigmaUserExperimentsRepositoryImplFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SigmaUserExperimentsRepositoryImplFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SigmaUserExperimentsRepositoryImplFactory(contextProvider);
    }

    public static SigmaUserExperimentsRepositoryImpl newInstance(Context context) {
        return new SigmaUserExperimentsRepositoryImpl(context);
    }

    /**
     * Each call returns a new repository object and asks contextProvider for the Context again
     * rather than reusing an earlier one.
     */
    @Override
    public SigmaUserExperimentsRepositoryImpl get() {
        return newInstance(contextProvider.get());
    }
}
