/*
 * Builds OnboardingConfirmCodeViewModel instances for dependency injection. The constructor keeps
 * thirteen providers. Each get() asks every provider for a value in a fixed order and hands the
 * thirteen results to newInstance, which passes them straight to the view model constructor, so
 * each get() makes a new view model. Whether the dependencies inside it are shared between view
 * models depends on how each provider was bound, not on this class.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.viewmodel;

import actions.ActionListener;

import app.router.DefaultsHolder;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;

import ui.navigation2.TabsNavigator;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.AuthorizeInteractor;
import ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors.PushActivationRewardInteractor;
import ru.meltenex.sunlight.network.model.config.ConfigBase;

import onboarding.screen.OnboardingScreenResolver;

import activities.service.DelayConfigListener;

import appinfo.Settings2;

import app.state.UserProfileStorage;

import app.ui3.CountdownTimer;

/**
 * Holds providers only and does no work until get() is called, so building this factory does not
 * touch any dependency.
 */
public final class OnboardingConfirmCodeViewModelFactory implements Factory<OnboardingConfirmCodeViewModel> {
  private final Provider<UserProfileStorage> analyticsProvider;

  private final Provider<ActionListener> authRepositoryProvider;

  private final Provider<CountdownTimer> navigatorProvider;

  private final Provider<AuthorizeInteractor> authorizeInteractorProvider;

  /**
   * Written with its full name because actions.ActionListener already owns the simple name here;
   * the two are distinct types, so mixing them up in the argument lists fails to compile.
   */
  private final Provider<app.callback.ActionListener> resourcesProvider;

  private final Provider<DefaultsHolder> featureTogglesProvider;

  private final Provider<DelayConfigListener> confirmCodeProvider;

  /**
   * Its value is itself a Function0, so the view model receives a function that yields a
   * ConfigBase when invoked, not a ConfigBase read at construction time.
   */
  private final Provider<Function0<? extends ConfigBase>> configProvider;

  private final Provider<Analytics> trackerProvider;

  private final Provider<Settings2> phoneProvider;

  private final Provider<OnboardingScreenResolver> settingsProvider;

  private final Provider<TabsNavigator> messagesProvider;

  private final Provider<PushActivationRewardInteractor> flowProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that would fail does so later,
   * in get().
   */
  public OnboardingConfirmCodeViewModelFactory(Provider<UserProfileStorage> analyticsProvider,
      Provider<ActionListener> authRepositoryProvider,
      Provider<CountdownTimer> navigatorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<app.callback.ActionListener> resourcesProvider,
      Provider<DefaultsHolder> featureTogglesProvider,
      Provider<DelayConfigListener> confirmCodeProvider,
      Provider<Function0<? extends ConfigBase>> configProvider, Provider<Analytics> trackerProvider,
      Provider<Settings2> phoneProvider, Provider<OnboardingScreenResolver> settingsProvider,
      Provider<TabsNavigator> messagesProvider,
      Provider<PushActivationRewardInteractor> flowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.authorizeInteractorProvider = authorizeInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.confirmCodeProvider = confirmCodeProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.phoneProvider = phoneProvider;
    this.settingsProvider = settingsProvider;
    this.messagesProvider = messagesProvider;
    this.flowProvider = flowProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen providers in the same order.
   */
  public static OnboardingConfirmCodeViewModelFactory create(
      Provider<UserProfileStorage> analyticsProvider,
      Provider<ActionListener> authRepositoryProvider,
      Provider<CountdownTimer> navigatorProvider,
      Provider<AuthorizeInteractor> authorizeInteractorProvider,
      Provider<app.callback.ActionListener> resourcesProvider,
      Provider<DefaultsHolder> featureTogglesProvider,
      Provider<DelayConfigListener> confirmCodeProvider,
      Provider<Function0<? extends ConfigBase>> configProvider, Provider<Analytics> trackerProvider,
      Provider<Settings2> phoneProvider, Provider<OnboardingScreenResolver> settingsProvider,
      Provider<TabsNavigator> messagesProvider,
      Provider<PushActivationRewardInteractor> flowProvider) {
    return new OnboardingConfirmCodeViewModelFactory(analyticsProvider, authRepositoryProvider, navigatorProvider, authorizeInteractorProvider, resourcesProvider, featureTogglesProvider, confirmCodeProvider, configProvider, trackerProvider, phoneProvider, settingsProvider, messagesProvider, flowProvider);
  }

  /**
   * Passes its thirteen arguments to the OnboardingConfirmCodeViewModel constructor unchanged and
   * in the same order; callers that already hold the dependencies can use it without providers.
   */
  public static OnboardingConfirmCodeViewModel newInstance(UserProfileStorage analytics,
      ActionListener authRepository, CountdownTimer navigator,
      AuthorizeInteractor authorizeInteractor, app.callback.ActionListener resources,
      DefaultsHolder featureToggles, DelayConfigListener confirmCode,
      Function0<? extends ConfigBase> config, Analytics tracker, Settings2 phone,
      OnboardingScreenResolver settings, TabsNavigator messages,
      PushActivationRewardInteractor flow) {
    return new OnboardingConfirmCodeViewModel(analytics, authRepository, navigator, authorizeInteractor, resources, featureToggles, confirmCode, config, tracker, phone, settings, messages, flow);
  }

  @Override
  public OnboardingConfirmCodeViewModel get() {
    // Calls each provider's get() once, left to right as the fields are listed, so a provider that
    // throws stops the build before any later provider is called and no view model is made.
    return newInstance(analyticsProvider.get(), authRepositoryProvider.get(), navigatorProvider.get(), authorizeInteractorProvider.get(), resourcesProvider.get(), featureTogglesProvider.get(), confirmCodeProvider.get(), configProvider.get(), trackerProvider.get(), phoneProvider.get(), settingsProvider.get(), messagesProvider.get(), flowProvider.get());
  }
}
