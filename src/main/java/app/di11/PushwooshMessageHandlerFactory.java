/*
 * Dagger factory that builds a PushwooshMessageHandler by calling PushModule.pushwooshHandler with
 * seven collaborators taken from its providers. The providers are stored at construction and read
 * only in get, so building the factory creates nothing. Every get reads all seven providers and
 * asks the module again; PushComponent wraps this factory in DoubleCheck, which limits that to
 * once per component.
 */
package app.di11;

import dagger.internal.Factory;
import ru.meltenex.sunlight.notifications.push.factory.PushNotificationFactory;
import ru.meltenex.sunlight.notifications.push.handlers.PushwooshMessageHandler;
import ru.meltenex.sunlight.notifications.push.handlers.analytic.SunlightFirebaseMessagingServiceAnalytic;
import app.di.factory.ProfileTitleFormatter;
import ru.meltenex.sunlight.notifications.push.confirm.domain.PushConfirmReceivingInteractor;
import appinfo.Settings2;
import dagger.internal.Preconditions;
import notification.intent.NotificationPendingIntentFactory;
import notification3.NotificationFilter;
import javax.inject.Provider;

public final class PushwooshMessageHandlerFactory implements Factory<PushwooshMessageHandler> {
  private final PushModule module;

  private final Provider<SunlightFirebaseMessagingServiceAnalytic> eventsProvider;

  private final Provider<NotificationFilter> filterProvider;

  private final Provider<PushNotificationFactory> pushNotificationFactoryProvider;

  private final Provider<NotificationPendingIntentFactory> pendingIntentFactoryProvider;

  private final Provider<PushConfirmReceivingInteractor> pushConfirmReceivingInteractorProvider;

  /**
   * Supplies the ProfileTitleFormatter argument.
   */
  private final Provider<ProfileTitleFormatter> providerProvider;

  private final Provider<Settings2> settingsProvider;

  /**
   * create is equivalent; neither checks its arguments, so a null provider is accepted here and
   * fails only when get runs.
   */
  public PushwooshMessageHandlerFactory(PushModule module,
      Provider<SunlightFirebaseMessagingServiceAnalytic> eventsProvider,
      Provider<NotificationFilter> filterProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<NotificationPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<PushConfirmReceivingInteractor> pushConfirmReceivingInteractorProvider,
      Provider<ProfileTitleFormatter> providerProvider,
      Provider<Settings2> settingsProvider) {
    this.module = module;
    this.eventsProvider = eventsProvider;
    this.filterProvider = filterProvider;
    this.pushNotificationFactoryProvider = pushNotificationFactoryProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
    this.pushConfirmReceivingInteractorProvider = pushConfirmReceivingInteractorProvider;
    this.providerProvider = providerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static PushwooshMessageHandlerFactory create(PushModule module,
      Provider<SunlightFirebaseMessagingServiceAnalytic> eventsProvider,
      Provider<NotificationFilter> filterProvider,
      Provider<PushNotificationFactory> pushNotificationFactoryProvider,
      Provider<NotificationPendingIntentFactory> pendingIntentFactoryProvider,
      Provider<PushConfirmReceivingInteractor> pushConfirmReceivingInteractorProvider,
      Provider<ProfileTitleFormatter> providerProvider,
      Provider<Settings2> settingsProvider) {
    return new PushwooshMessageHandlerFactory(module, eventsProvider, filterProvider, pushNotificationFactoryProvider, pendingIntentFactoryProvider, pushConfirmReceivingInteractorProvider, providerProvider, settingsProvider);
  }

  /**
   * Static so a caller holding ready objects can build a handler without providers; the arguments
   * reach the module in the same order get reads them, and a null result throws.
   */
  public static PushwooshMessageHandler providePushwooshHandler(PushModule module,
      SunlightFirebaseMessagingServiceAnalytic events,
      NotificationFilter filter, PushNotificationFactory pushNotificationFactory,
      NotificationPendingIntentFactory pendingIntentFactory,
      PushConfirmReceivingInteractor pushConfirmReceivingInteractor,
      ProfileTitleFormatter profileTitleFormatter, Settings2 settings) {
    // Preconditions.checkNotNullFromProvides is applied to the module's result before it is returned.
    return Preconditions.checkNotNull(module.pushwooshHandler(events, filter, pushNotificationFactory, pendingIntentFactory, pushConfirmReceivingInteractor, profileTitleFormatter, settings));
  }

  @Override
  public PushwooshMessageHandler get() {
    // Java evaluates arguments left to right, so the providers are read in field order; if one
    // throws, later ones are not read and no handler is built. Uncached providers, such as the
    // notification factory, build a fresh object on each call.
    return providePushwooshHandler(module, eventsProvider.get(), filterProvider.get(), pushNotificationFactoryProvider.get(), pendingIntentFactoryProvider.get(), pushConfirmReceivingInteractorProvider.get(), providerProvider.get(), settingsProvider.get());
  }
}
