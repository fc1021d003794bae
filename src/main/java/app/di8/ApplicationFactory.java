/*
 * Supplies the Android Application that AppModule derives from a Context. get() takes the Context
 * from its Provider on each call and passes it, with the held module, to the static
 * provideApplication. That method throws NullPointerException if the module returns null. Callers
 * that already hold a Context can invoke it directly.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ApplicationFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, contextProvider.get());
  }

  public static ApplicationFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ApplicationFactory(module, contextProvider);
  }

  public static Application provideApplication(AppModule module, Context context) {
    // Whatever the module returns is passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideApplication(context));
  }
}
