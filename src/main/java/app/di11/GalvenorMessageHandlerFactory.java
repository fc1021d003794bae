/*
 * Dagger factory that gets a GalvenorMessageHandler from PushModule.galvenorHandler() on every
 * get, with no caching and no null check; PushComponent wraps it in DoubleCheck, so one handler is
 * made per component.
 */
package app.di11;

import dagger.internal.Factory;
import ru.meltenex.sunlight.notifications.push.handlers.GalvenorMessageHandler;

public final class GalvenorMessageHandlerFactory implements Factory<GalvenorMessageHandler> {
  private final PushModule module;

  public GalvenorMessageHandlerFactory(PushModule module) {
    this.module = module;
  }

  public static GalvenorMessageHandlerFactory create(PushModule module) {
    return new GalvenorMessageHandlerFactory(module);
  }

  public static GalvenorMessageHandler provideGalvenorHandler(PushModule module) {
    return module.galvenorHandler();
  }

  @Override
  public GalvenorMessageHandler get() {
    return provideGalvenorHandler(module);
  }
}
