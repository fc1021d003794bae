/*
 * Builds OnboardingPhoneViewModel instances whose AuthType is chosen at the moment of creation
 * rather than injected. The constructor keeps thirteen providers. create(authType) reads one value
 * from each in field order, appends the given AuthType as the fourteenth argument and passes all
 * of them through newInstance to the view model constructor. The class does not implement Factory,
 * since it has no no-argument get(); OnboardingPhoneAssistedFactoryImpl exposes it through
 * OnboardingPhoneViewModel.Factory instead.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import actions.ActionListener;

import app.resources16.ColorResolver;

import app.navigation.contracts.CloseableScreen;

import app.router.DefaultsHolder;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

import ui.navigation2.TabsNavigator;

import app.navigation3.NavigationRouter;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.AuthType;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;
import ru.meltenex.sunlight.network.model.config.ConfigBase;

import onboarding.screen.OnboardingScreenResolver;

import appinfo.Settings2;

import app.state.UserProfileStorage;

/**
 * Holds the thirteen final providers and nothing else, so one instance can serve any number of
 * create calls with different AuthType values.
 */
public final class OnboardingPhoneViewModelFactory {
  private final Provider<DefaultsHolder> resourcesProvider;

  private final Provider<ActionListener> phoneRepositoryProvider;

  private final Provider<AuthorizeInteractor> authorizeInteractorProvider;

  private final Provider<UserProfileStorage> analyticsProvider;

  private final Provider<TabsNavigator> navigatorProvider;

  private final Provider<CloseableScreen> loginProvider;

  private final Provider<NavigationRouter> phoneFormatProvider;

  /**
   * Supplies a Function0 rather than a ConfigBase, so the view model gets a function it can call
   * to obtain the config instead of a config fixed at construction.
   */
  private final Provider<Function0<? extends ConfigBase>> configProvider;

  private final Provider<Settings2> settingsProvider;

  private final Provider<Analytics> trackerProvider;

  private final Provider<ColorResolver> captchaProvider;

  private final Provider<OnboardingScreenResolver> messagesProvider;

  private final Provider<PushActivationRewardInteractor> flowProvider;

  /**
   * Stores the providers without calling them; resolution waits until create.
   */
  public OnboardingPhoneViewModelFactory(Provider<DefaultsHolder> resourcesProvider,
      Provider<ActionListener> phoneRepositoryProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<UserProfileStorage> analyticsProvider, Provider<TabsNavigator> navigatorProvider,
      Provider<CloseableScreen> loginProvider, Provider<NavigationRouter> phoneFormatProvider,
      Provider<Function0<? extends ConfigBase>> configProvider, Provider<Settings2> settingsProvider,
      Provider<Analytics> trackerProvider, Provider<ColorResolver> captchaProvider,
      Provider<OnboardingScreenResolver> messagesProvider,
      Provider<PushActivationRewardInteractor> flowProvider) {
    this.resourcesProvider = resourcesProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.authorizeInteractorProvider = authorizeInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginProvider = loginProvider;
    this.phoneFormatProvider = phoneFormatProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.trackerProvider = trackerProvider;
    this.captchaProvider = captchaProvider;
    this.messagesProvider = messagesProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static OnboardingPhoneViewModelFactory create(
      Provider<DefaultsHolder> resourcesProvider,
      Provider<ActionListener> phoneRepositoryProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<UserProfileStorage> analyticsProvider, Provider<TabsNavigator> navigatorProvider,
      Provider<CloseableScreen> loginProvider, Provider<NavigationRouter> phoneFormatProvider,
      Provider<Function0<? extends ConfigBase>> configProvider, Provider<Settings2> settingsProvider,
      Provider<Analytics> trackerProvider, Provider<ColorResolver> captchaProvider,
      Provider<OnboardingScreenResolver> messagesProvider,
      Provider<PushActivationRewardInteractor> flowProvider) {
    return new OnboardingPhoneViewModelFactory(resourcesProvider, phoneRepositoryProvider, authorizeInteractorProvider, analyticsProvider, navigatorProvider, loginProvider, phoneFormatProvider, configProvider, settingsProvider, trackerProvider, captchaProvider, messagesProvider, flowProvider);
  }

  /**
   * The AuthType comes last, after the thirteen injected dependencies, and this order must match
   * the view model constructor's parameters. Callers that already hold every dependency can call
   * this directly.
   */
  public static OnboardingPhoneViewModel newInstance(DefaultsHolder resources,
      ActionListener phoneRepository, AuthorizeInteractor authorizeInteractor,
      UserProfileStorage analytics, TabsNavigator navigator, CloseableScreen login,
      NavigationRouter phoneFormat, Function0<? extends ConfigBase> config, Settings2 settings,
      Analytics tracker, ColorResolver captcha, OnboardingScreenResolver messages,
      PushActivationRewardInteractor flow, AuthType authType) {
    return new OnboardingPhoneViewModel(resources, phoneRepository, authorizeInteractor, analytics, navigator, login, phoneFormat, config, settings, tracker, captcha, messages, flow, authType);
  }

  /**
   * For example, create with some AuthType value asks all thirteen providers once, left to right,
   * then passes that value unchanged as the last argument. The AuthType is not checked here, and
   * an exception from any provider stops the build before later providers run, so no view model is
   * returned.
   */
  public OnboardingPhoneViewModel create(AuthType authType) {
    return newInstance(resourcesProvider.get(), phoneRepositoryProvider.get(), authorizeInteractorProvider.get(), analyticsProvider.get(), navigatorProvider.get(), loginProvider.get(), phoneFormatProvider.get(), configProvider.get(), settingsProvider.get(), trackerProvider.get(), captchaProvider.get(), messagesProvider.get(), flowProvider.get(), authType);
  }
}
