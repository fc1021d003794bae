/*
 * Dagger factory that builds a new PermalinkData on every get call. instance returns one shared
 * factory, created when the holder class is first initialized.
 */
package app.permalink.factory;

import dagger.internal.Factory;

public final class PermalinkDataFactory implements Factory<PermalinkData> {
  @Override public PermalinkData get() {
    return newPermalinkData();
  }

  public static PermalinkDataFactory instance() {
    return PermalinkDataHolder.instance();
  }

  public static PermalinkData newPermalinkData() {
    return new PermalinkData();
  }

  private static final class PermalinkDataHolder {
    private static final PermalinkDataFactory instance = new PermalinkDataFactory();

    static PermalinkDataFactory instance() {
      return instance;
    }
  }
}
