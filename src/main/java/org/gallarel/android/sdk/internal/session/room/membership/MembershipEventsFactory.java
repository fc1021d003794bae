/*
 * Serves new MembershipEventsCache objects, which take no dependencies, through one factory
 * instance shared by all callers.
 */
package org.gallarel.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

public final class MembershipEventsFactory implements Factory<MembershipEventsCache> {
  public static MembershipEventsFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static MembershipEventsCache newInstance() {
    return new MembershipEventsCache();
  }

  @Override
  public MembershipEventsCache get() {
    return newInstance();
  }

  /**
   * Lazy holder: INSTANCE is built on the first getInstance call, and JVM class initialization
   * makes that happen once, even under concurrent access.
   */
  private static final class SingletonHolder {
    private static final MembershipEventsFactory INSTANCE = new MembershipEventsFactory();

    static MembershipEventsFactory getInstance() {
      return INSTANCE;
    }
  }
}
