/*
 * Dagger factory for IntentExtensions that needs no dependencies. One shared factory object serves
 * every caller, while get still returns a new IntentExtensions each time.
 */
package org.gallarel.android.sdk.internal.session.profile;

public final class ProfileSingletonFactory implements dagger.internal.Factory<IntentExtensions> {
  public static ProfileSingletonFactory create() {
    return ProfileSingletonFactory.SingletonHolder.instance();
  }

  public static IntentExtensions newInstance() {
    return new IntentExtensions();
  }

  @Override
  public IntentExtensions get() {
    return newInstance();
  }

  // Holds the shared factory, created on first access.
  private static final class SingletonHolder {
    /**
     * The JVM initializes this when SingletonHolder is first used, and the language guarantees
     * that happens only once, even under concurrent access.
     */
    private static final ProfileSingletonFactory INSTANCE = new ProfileSingletonFactory();

    static ProfileSingletonFactory instance() {
      return INSTANCE;
    }
  }
}
