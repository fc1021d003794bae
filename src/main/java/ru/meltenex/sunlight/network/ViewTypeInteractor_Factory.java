/*
 * Builds ViewTypeInteractor objects for Dagger without any dependencies. Because there is nothing
 * to inject, create() hands back one shared factory held in a nested class, while get() still
 * constructs a new interactor on each call.
 */
package ru.meltenex.sunlight.network;

import dagger.internal.Factory;

public final class ViewTypeInteractor_Factory implements Factory<ViewTypeInteractor> {
  @Override
  public ViewTypeInteractor get() {
    return newInstance();
  }

  public static ViewTypeInteractor_Factory create() {
    // Always returns the same factory object rather than allocating one per call.
    return InstanceHolder.instance();
  }

  public static ViewTypeInteractor newInstance() {
    return new ViewTypeInteractor();
  }

  /**
   * The single factory is created when this nested class is first loaded, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final ViewTypeInteractor_Factory INSTANCE = new ViewTypeInteractor_Factory();

    static ViewTypeInteractor_Factory instance() {
      return INSTANCE;
    }
  }
}
