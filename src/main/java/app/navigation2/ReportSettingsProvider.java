/*
 * Factory for the ItemsHolder of screens: each get() calls NavigationModule.provideScreens with no
 * other inputs and rejects a null result with a NullPointerException from Preconditions.
 */
package app.navigation2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.router.ItemsHolder;

public final class ReportSettingsProvider implements Factory<ItemsHolder> {
  private final NavigationModule module;

  public ReportSettingsProvider(NavigationModule module) {
    this.module = module;
  }

  public static ReportSettingsProvider create(NavigationModule module) {
    return new ReportSettingsProvider(module);
  }

  public static ItemsHolder provideSettings(NavigationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideScreens());
  }

  @Override
  public ItemsHolder get() {
    return provideSettings(module);
  }
}
