/*
 * Dagger factory binding TokenProvider via PushTokenModule.provideOptionalPushReceiver with a
 * Context read on each get(). Unlike the neighbouring factories, it returns the module's result
 * with no null check.
 */
package app.di5;

import android.content.Context;

import push.token.TokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideWorkManagerFactory implements Factory<TokenProvider> {
    private final PushTokenModule module;

    private final Provider<Context> context;

    public ProvideWorkManagerFactory(PushTokenModule module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    public static ProvideWorkManagerFactory create(PushTokenModule module, Provider<Context> context) {
        return new ProvideWorkManagerFactory(module, context);
    }

    public static TokenProvider provideWorkManager(PushTokenModule module, Context context) {
        return module.provideOptionalPushReceiver(context);
    }

    @Override
    public final TokenProvider get() {
        return provideWorkManager(module, context.get());
    }
}
