/*
 * Dagger factory for RenreRelUserStatusPrefs. get() asks the context provider for a Context and
 * hands it to newInstance, while the static create and newInstance let a component build the
 * factory, or the prefs object, directly.
 */
package app.share.prefs;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Makes a new RenreRelUserStatusPrefs over the context on every get().
 */
public final class RenreRelUserStatusPrefsFactory implements Factory<RenreRelUserStatusPrefs> {
  private final javax.inject.Provider<Context> contextProvider;

  public RenreRelUserStatusPrefsFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenreRelUserStatusPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static RenreRelUserStatusPrefsFactory create(javax.inject.Provider<Context> contextProvider) {
    return new RenreRelUserStatusPrefsFactory(contextProvider);
  }

  public static RenreRelUserStatusPrefs newInstance(Context context) {
    return new RenreRelUserStatusPrefs(context);
  }
}
