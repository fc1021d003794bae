/*
 * Supplies UserProfileNavigationEffectDelegateImpl with eight dependencies: a profile loader, a
 * defaults holder, a colour resolver, session info, a block navigator, a navigation screen, its
 * ProfileHolder and dispatchers. The factory keeps one provider per dependency, and create and the
 * constructor only store them. get() resolves them all together and forwards them to newInstance,
 * which calls the delegate constructor in the same order. The ProfileHolder is injected and not
 * built here, so the profile flow and authorization channel the delegate uses depend on the
 * binding behind that provider.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import dagger.internal.Factory;
import javax.inject.Provider;
import profile2.ProfileLoader;

import app.router.DefaultsHolder;

import app.resources16.ColorResolver;

import ru.meltenex.sunlight.session.SessionInfoProvider;

import app.userprofile.block.UserBlockNavigator;

import app.navigation.contracts.NavigationScreen;

import dispatchers.DispatchersProvider;

public final class UserProfileNavigationEffectDelegateFactory implements Factory<UserProfileNavigationEffectDelegateImpl> {
  private final Provider<ProfileLoader> profileLoader;

  private final Provider<DefaultsHolder> defaultsHolder;

  private final Provider<ColorResolver> colorResolver;

  private final Provider<SessionInfoProvider> sessionInfoProvider;

  private final Provider<UserBlockNavigator> userBlockNavigator;

  /**
   * Like every other dependency, the NavigationScreen is resolved only when get() runs, so the
   * delegate receives whatever that provider yields at that moment.
   */
  private final Provider<NavigationScreen> navigationScreen;

  private final Provider<UserProfileNavigationEffectDelegateImpl.ProfileHolder> profileHolder;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Assigning fields calls no provider, so constructing the factory resolves nothing.
   */
  public UserProfileNavigationEffectDelegateFactory(Provider<ProfileLoader> profileLoader,
      Provider<DefaultsHolder> defaultsHolder, Provider<ColorResolver> colorResolver,
      Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<UserBlockNavigator> userBlockNavigator, Provider<NavigationScreen> navigationScreen,
      Provider<UserProfileNavigationEffectDelegateImpl.ProfileHolder> profileHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.profileLoader = profileLoader;
    this.defaultsHolder = defaultsHolder;
    this.colorResolver = colorResolver;
    this.sessionInfoProvider = sessionInfoProvider;
    this.userBlockNavigator = userBlockNavigator;
    this.navigationScreen = navigationScreen;
    this.profileHolder = profileHolder;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static UserProfileNavigationEffectDelegateFactory create(
      Provider<ProfileLoader> profileLoader, Provider<DefaultsHolder> defaultsHolder,
      Provider<ColorResolver> colorResolver, Provider<SessionInfoProvider> sessionInfoProvider,
      Provider<UserBlockNavigator> userBlockNavigator,
      Provider<NavigationScreen> navigationScreen,
      Provider<UserProfileNavigationEffectDelegateImpl.ProfileHolder> profileHolder,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserProfileNavigationEffectDelegateFactory(profileLoader, defaultsHolder, colorResolver, sessionInfoProvider, userBlockNavigator, navigationScreen, profileHolder, dispatchersProvider);
  }

  public static UserProfileNavigationEffectDelegateImpl newInstance(ProfileLoader profileLoader,
      DefaultsHolder defaultsHolder, ColorResolver colorResolver,
      SessionInfoProvider sessionInfoProvider, UserBlockNavigator userBlockNavigator,
      NavigationScreen navigationScreen,
      UserProfileNavigationEffectDelegateImpl.ProfileHolder profileHolder,
      DispatchersProvider dispatchersProvider) {
    return new UserProfileNavigationEffectDelegateImpl(profileLoader, defaultsHolder, colorResolver, sessionInfoProvider, userBlockNavigator, navigationScreen, profileHolder, dispatchersProvider);
  }

  @Override
  public UserProfileNavigationEffectDelegateImpl get() {
    // Providers are evaluated left to right as Java argument order requires; if one throws, the
    // later ones are not called and no delegate is produced.
    return newInstance(profileLoader.get(), defaultsHolder.get(), colorResolver.get(), sessionInfoProvider.get(), userBlockNavigator.get(), navigationScreen.get(), profileHolder.get(), dispatchersProvider.get());
  }
}
