/*
 * Stateless Dagger factory that returns a new FieldParamsMap on every get.
 */
package app.feedback.ui;

import dagger.internal.Factory;

public final class ViewStateFactory implements Factory<FieldParamsMap> {
  @Override
  public FieldParamsMap get() {
    return new FieldParamsMap();
  }

  /**
   * Holds one shared factory instance, which the nested class creates when it is first accessed.
   */
  public static final class InstanceHolder {
    public static final ViewStateFactory INSTANCE = new ViewStateFactory();
  }
}
