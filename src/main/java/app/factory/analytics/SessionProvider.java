/*
 * Supplies a new StepMapper on each get() or newInstance() call; the nested holder class creates
 * the single shared factory only when getInstance() first loads it.
 */
package app.factory.analytics;

import dagger.internal.Factory;

public final class SessionProvider implements Factory<StepMapper> {

  @Override
  public StepMapper get() {
    return newInstance();
  }

  public static SessionProvider getInstance() {
    return Holder.getInstance();
  }

  public static StepMapper newInstance() {
    return new StepMapper();
  }

  private static final class Holder {
    private static final SessionProvider INSTANCE = new SessionProvider();

    static SessionProvider getInstance() {
      return INSTANCE;
    }
  }
}
