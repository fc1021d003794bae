/*
 * Builds UserProfileSympathyDelegateImpl objects for the dagger.internal.Factory contract. It
 * holds one javax.inject.Provider per constructor argument and resolves all ten when get() runs.
 * get() forwards the resolved values to the static newInstance, which calls the delegate
 * constructor, so both paths pass arguments in the same fixed order. The static create method only
 * wraps the constructor. Nothing is cached here: every get() call yields a fresh delegate, and
 * whether its dependencies are shared is decided by how each Provider is bound.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.analytics10.AnalyticsMapper;
import dispatchers.DispatchersProvider;
import app.profile.mapper.BloggerReviewMapper;
import app.profile.mapper.ProfileSympathyStatusParser;
import app.resources16.ColorResolver;
import app.sympathy4.SympathyNavigator;
import review.data.ReviewRepository;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.session.SessionInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileSympathyDelegateImplFactory implements Factory<UserProfileSympathyDelegateImpl> {
  /**
   * Each field's role is fixed by its declared Provider type and its position, not by its name;
   * this one supplies the ColorResolver passed as the delegate's first argument.
   */
  private final Provider<ColorResolver> profileRepository;

  private final Provider<SessionInfoProvider> session;

  private final Provider<ReviewRepository> userRepository;

  private final Provider<ProfileSympathyStatusParser> sympathyRepository;

  private final Provider<BloggerReviewMapper> dataStore;

  private final Provider<AnalyticsMapper> ratingStore;

  private final Provider<SympathyNavigator> sympathyStore;

  /**
   * Supplies the ProfileFlowHolder passed eighth; UserProfileSympathyStateFactory in this package
   * builds objects of this type from channels and state flows.
   */
  private final Provider<UserProfileSympathyDelegateImpl.ProfileFlowHolder> stateProvider;

  private final Provider<Analytics> analytics;

  private final Provider<DispatchersProvider> featureFlags;

  /**
   * Stores the providers without resolving or null-checking them. A null provider therefore fails
   * with a NullPointerException only later, when get() dereferences it, not at construction.
   */
  public UserProfileSympathyDelegateImplFactory(Provider<ColorResolver> profileRepository,
      Provider<SessionInfoProvider> session, Provider<ReviewRepository> userRepository,
      Provider<ProfileSympathyStatusParser> sympathyRepository,
      Provider<BloggerReviewMapper> dataStore, Provider<AnalyticsMapper> ratingStore,
      Provider<SympathyNavigator> sympathyStore,
      Provider<UserProfileSympathyDelegateImpl.ProfileFlowHolder> stateProvider,
      Provider<Analytics> analytics, Provider<DispatchersProvider> featureFlags) {
    this.profileRepository = profileRepository;
    this.session = session;
    this.userRepository = userRepository;
    this.sympathyRepository = sympathyRepository;
    this.dataStore = dataStore;
    this.ratingStore = ratingStore;
    this.sympathyStore = sympathyStore;
    this.stateProvider = stateProvider;
    this.analytics = analytics;
    this.featureFlags = featureFlags;
  }

  /**
   * Static entry point that matches the constructor one to one and adds no checks or caching.
   */
  public static UserProfileSympathyDelegateImplFactory create(
      Provider<ColorResolver> profileRepository, Provider<SessionInfoProvider> session,
      Provider<ReviewRepository> userRepository,
      Provider<ProfileSympathyStatusParser> sympathyRepository,
      Provider<BloggerReviewMapper> dataStore, Provider<AnalyticsMapper> ratingStore,
      Provider<SympathyNavigator> sympathyStore,
      Provider<UserProfileSympathyDelegateImpl.ProfileFlowHolder> stateProvider,
      Provider<Analytics> analytics, Provider<DispatchersProvider> featureFlags) {
    return new UserProfileSympathyDelegateImplFactory(profileRepository, session, userRepository, sympathyRepository, dataStore, ratingStore, sympathyStore, stateProvider, analytics, featureFlags);
  }

  /**
   * Builds a delegate straight from already-resolved dependencies and bypasses the providers. The
   * parameter order must mirror the delegate constructor, because arguments are matched by
   * position.
   */
  public static UserProfileSympathyDelegateImpl newInstance(ColorResolver profileRepository,
      SessionInfoProvider session, ReviewRepository userRepository,
      ProfileSympathyStatusParser sympathyRepository, BloggerReviewMapper dataStore,
      AnalyticsMapper ratingStore, SympathyNavigator sympathyStore,
      UserProfileSympathyDelegateImpl.ProfileFlowHolder stateProvider, Analytics analytics,
      DispatchersProvider featureFlags) {
    return new UserProfileSympathyDelegateImpl(profileRepository, session, userRepository, sympathyRepository, dataStore, ratingStore, sympathyStore, stateProvider, analytics, featureFlags);
  }

  @Override
  public UserProfileSympathyDelegateImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in field order,
    // ColorResolver first and DispatchersProvider last. If one provider throws, the later ones are
    // not queried and no delegate is built.
    return newInstance(profileRepository.get(), session.get(), userRepository.get(), sympathyRepository.get(), dataStore.get(), ratingStore.get(), sympathyStore.get(), stateProvider.get(), analytics.get(), featureFlags.get());
  }
}
