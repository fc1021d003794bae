/*
 * Supplies DorsaToAvatarDialogViewModel, which needs no dependencies. create() hands back one
 * shared factory, and each get() on that factory calls the no-argument constructor again.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel;

import dagger.internal.Factory;

public final class DorsaToAvatarDialogViewModelFactory implements Factory<DorsaToAvatarDialogViewModel> {
  @Override
  public DorsaToAvatarDialogViewModel get() {
    return newInstance();
  }

  public static DorsaToAvatarDialogViewModelFactory create() {
    return InstanceHolder.get();
  }

  public static DorsaToAvatarDialogViewModel newInstance() {
    return new DorsaToAvatarDialogViewModel();
  }

  /**
   * Holds the shared factory instance, created on first access.
   */
  private static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when create() first touches InstanceHolder.
     */
    private static final DorsaToAvatarDialogViewModelFactory INSTANCE = new DorsaToAvatarDialogViewModelFactory();

    static DorsaToAvatarDialogViewModelFactory get() {
      return INSTANCE;
    }
  }
}
