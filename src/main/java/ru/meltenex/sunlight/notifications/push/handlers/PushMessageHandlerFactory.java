/*
 * Implements Factory<PushDispatcher>, so get returns a new PushDispatcher. Each call takes a
 * Context, a PushwooshMessageHandler, a GalvenorMessageHandler and a NavigationController from
 * their providers and passes them to the dispatcher constructor in that order.
 */
package ru.meltenex.sunlight.notifications.push.handlers;

import android.content.Context;

import javax.inject.Provider;

import app.navigation4.NavigationController;

import dagger.internal.Factory;

public final class PushMessageHandlerFactory implements Factory<PushDispatcher> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the handler passed second, before the GalvenorMessageHandler.
   */
  private final Provider<PushwooshMessageHandler> pushwooshHandlerProvider;

  private final Provider<GalvenorMessageHandler> galvenorHandlerProvider;

  /**
   * Supplies the NavigationController that the dispatcher receives as its messageSink argument.
   */
  private final Provider<NavigationController> messageSinkProvider;

  public PushMessageHandlerFactory(Provider<Context> contextProvider,
      Provider<PushwooshMessageHandler> pushwooshHandlerProvider,
      Provider<GalvenorMessageHandler> galvenorHandlerProvider,
      Provider<NavigationController> messageSinkProvider) {
    this.contextProvider = contextProvider;
    this.pushwooshHandlerProvider = pushwooshHandlerProvider;
    this.galvenorHandlerProvider = galvenorHandlerProvider;
    this.messageSinkProvider = messageSinkProvider;
  }

  public static PushMessageHandlerFactory create(Provider<Context> contextProvider,
      Provider<PushwooshMessageHandler> pushwooshHandlerProvider,
      Provider<GalvenorMessageHandler> galvenorHandlerProvider,
      Provider<NavigationController> messageSinkProvider) {
    return new PushMessageHandlerFactory(contextProvider, pushwooshHandlerProvider, galvenorHandlerProvider, messageSinkProvider);
  }

  /**
   * Builds the dispatcher directly from ready values, keeping the same argument order as the
   * constructor.
   */
  public static PushDispatcher newInstance(Context context,
      PushwooshMessageHandler pushwooshHandler, GalvenorMessageHandler galvenorHandler,
      NavigationController messageSink) {
    return new PushDispatcher(context, pushwooshHandler, galvenorHandler, messageSink);
  }

  @Override
  public PushDispatcher get() {
    // Each call resolves all four providers, so any scoping of the handlers depends on their own
    // providers.
    return newInstance(contextProvider.get(), pushwooshHandlerProvider.get(), galvenorHandlerProvider.get(), messageSinkProvider.get());
  }
}
