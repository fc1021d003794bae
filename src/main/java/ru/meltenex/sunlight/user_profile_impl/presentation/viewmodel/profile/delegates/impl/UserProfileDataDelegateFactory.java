/*
 * Builds UserProfileDataDelegateImpl instances for dependency injection. It holds one Provider per
 * constructor dependency and resolves them only when get() is called. create wraps the eleven
 * providers in a factory, and newInstance turns already resolved values into a delegate. get()
 * joins the two by calling every provider once and passing the results to newInstance. The
 * providers are stored, resolved and forwarded in one fixed order, so adding or reordering a
 * dependency means changing the fields, the constructor, create, newInstance and get together.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.delegates.impl;

import app.chat.ChatAvailabilityObserver;

import app.profile.mapper.SympathyStateMapper;
import app.profile.mapper.ProfileDataMapper;
import app.profile.mapper.ProfileInfoMapper;
import app.profile.mapper.ProfileStatusMapper;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.profile.UserProfileInteractor;

import activities.service.ActivitiesRepository;

import customer.data.CustomerRepository;

import video.profile.VideoProfileView;

import dispatchers.DispatchersProvider;

public final class UserProfileDataDelegateFactory implements Factory<UserProfileDataDelegateImpl> {
  private final Provider<UserProfileInteractor> userProfileInteractor;

  private final Provider<ActivitiesRepository> activitiesRepository;

  private final Provider<CustomerRepository> customerRepository;

  private final Provider<VideoProfileView> videoProfileView;

  private final Provider<ChatAvailabilityObserver> chatAvailabilityObserver;

  private final Provider<ProfileDataMapper> profileDataMapper;

  private final Provider<ProfileInfoMapper> profileInfoMapper;

  private final Provider<ProfileStatusMapper> profileStatusMapper;

  private final Provider<SympathyStateMapper> sympathyStateMapper;

  /**
   * The ProfileFlows bundle comes from its own provider, so the state flows this delegate reads
   * and writes are decided by that binding and are not built in this class.
   */
  private final Provider<UserProfileDataDelegateImpl.ProfileFlows> profileFlows;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory constructs no
   * dependency; a provider that throws does so only once get() runs.
   */
  public UserProfileDataDelegateFactory(Provider<UserProfileInteractor> userProfileInteractor,
      Provider<ActivitiesRepository> activitiesRepository,
      Provider<CustomerRepository> customerRepository, Provider<VideoProfileView> videoProfileView,
      Provider<ChatAvailabilityObserver> chatAvailabilityObserver,
      Provider<ProfileDataMapper> profileDataMapper,
      Provider<ProfileInfoMapper> profileInfoMapper,
      Provider<ProfileStatusMapper> profileStatusMapper,
      Provider<SympathyStateMapper> sympathyStateMapper,
      Provider<UserProfileDataDelegateImpl.ProfileFlows> profileFlows,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.userProfileInteractor = userProfileInteractor;
    this.activitiesRepository = activitiesRepository;
    this.customerRepository = customerRepository;
    this.videoProfileView = videoProfileView;
    this.chatAvailabilityObserver = chatAvailabilityObserver;
    this.profileDataMapper = profileDataMapper;
    this.profileInfoMapper = profileInfoMapper;
    this.profileStatusMapper = profileStatusMapper;
    this.sympathyStateMapper = sympathyStateMapper;
    this.profileFlows = profileFlows;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Static counterpart of the constructor with no caching, so each call yields a separate factory.
   */
  public static UserProfileDataDelegateFactory create(
      Provider<UserProfileInteractor> userProfileInteractor,
      Provider<ActivitiesRepository> activitiesRepository,
      Provider<CustomerRepository> customerRepository, Provider<VideoProfileView> videoProfileView,
      Provider<ChatAvailabilityObserver> chatAvailabilityObserver,
      Provider<ProfileDataMapper> profileDataMapper,
      Provider<ProfileInfoMapper> profileInfoMapper,
      Provider<ProfileStatusMapper> profileStatusMapper,
      Provider<SympathyStateMapper> sympathyStateMapper,
      Provider<UserProfileDataDelegateImpl.ProfileFlows> profileFlows,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new UserProfileDataDelegateFactory(userProfileInteractor, activitiesRepository, customerRepository, videoProfileView, chatAvailabilityObserver, profileDataMapper, profileInfoMapper, profileStatusMapper, sympathyStateMapper, profileFlows, dispatchersProvider);
  }

  /**
   * Builds the delegate straight from resolved values without touching any provider; the values go
   * to the delegate constructor in the same positions they arrive in.
   */
  public static UserProfileDataDelegateImpl newInstance(UserProfileInteractor userProfileInteractor,
      ActivitiesRepository activitiesRepository, CustomerRepository customerRepository,
      VideoProfileView videoProfileView, ChatAvailabilityObserver chatAvailabilityObserver,
      ProfileDataMapper profileDataMapper, ProfileInfoMapper profileInfoMapper,
      ProfileStatusMapper profileStatusMapper, SympathyStateMapper sympathyStateMapper,
      UserProfileDataDelegateImpl.ProfileFlows profileFlows,
      DispatchersProvider dispatchersProvider) {
    return new UserProfileDataDelegateImpl(userProfileInteractor, activitiesRepository, customerRepository, videoProfileView, chatAvailabilityObserver, profileDataMapper, profileInfoMapper, profileStatusMapper, sympathyStateMapper, profileFlows, dispatchersProvider);
  }

  @Override
  public UserProfileDataDelegateImpl get() {
    // Calls each provider once, left to right, then hands the values to newInstance. Every call
    // creates a new delegate with new, but whether its dependencies are fresh or shared depends on
    // each provider. For example, two get() calls give two delegates holding the same ProfileFlows
    // only if that provider returns the same object twice.
    return newInstance(userProfileInteractor.get(), activitiesRepository.get(), customerRepository.get(), videoProfileView.get(), chatAvailabilityObserver.get(), profileDataMapper.get(), profileInfoMapper.get(), profileStatusMapper.get(), sympathyStateMapper.get(), profileFlows.get(), dispatchersProvider.get());
  }
}
