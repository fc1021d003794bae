/*
 * Supplies VideoChatPushInteractorImpl, which needs the most inputs of the factories here: a
 * Retrofit instance, a DeviceInfoProvider, a StateStore, ProfilePreferences and a Settings2. The
 * five providers are stored unchanged and resolved only inside get(). get() forwards them to
 * newInstance in the constructor's order.
 */
package ru.meltenex.sunlight.video_chat_engine_impl.domain.interactor;

import appinfo.Settings2;
import dagger.internal.Factory;

import device.info.DeviceInfoProvider;
import javax.inject.Provider;

import matrix.StateStore;

import retrofit2.Retrofit;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class VideoChatPushInteractorFactory implements Factory<VideoChatPushInteractorImpl> {
  /**
   * Gives the Retrofit instance itself; the interactor receives Retrofit rather than a service
   * interface already created from it.
   */
  private final Provider<Retrofit> pushApiProvider;
  
  private final Provider<DeviceInfoProvider> tokenStoreProvider;
  
  private final Provider<StateStore> eventApiProvider;
  
  private final Provider<ProfilePreferences> preferencesProvider;
  
  private final Provider<Settings2> processorProvider;
  
  public VideoChatPushInteractorFactory(Provider<Retrofit> pushApiProvider,
      Provider<DeviceInfoProvider> tokenStoreProvider,
      Provider<StateStore> eventApiProvider,
      Provider<ProfilePreferences> preferencesProvider,
      Provider<Settings2> processorProvider) {
    this.pushApiProvider = pushApiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.eventApiProvider = eventApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.processorProvider = processorProvider;
  }
  
  @Override 
  public VideoChatPushInteractorImpl get() {
    // All five values are read in one argument list, which Java evaluates left to right. The
    // providers therefore run in field order: Retrofit, device info, store, preferences, settings.
    return newInstance(pushApiProvider.get(), tokenStoreProvider.get(), eventApiProvider.get(), preferencesProvider.get(), processorProvider.get());
  }
  
  public static VideoChatPushInteractorFactory create(Provider<Retrofit> pushApiProvider,
      Provider<DeviceInfoProvider> tokenStoreProvider,
      Provider<StateStore> eventApiProvider,
      Provider<ProfilePreferences> preferencesProvider,
      Provider<Settings2> processorProvider) {
    return new VideoChatPushInteractorFactory(pushApiProvider, tokenStoreProvider, eventApiProvider, preferencesProvider, processorProvider);
  }
  
  public static VideoChatPushInteractorImpl newInstance(Retrofit pushApiProvider,
      DeviceInfoProvider tokenStoreProvider, StateStore eventApiProvider,
      ProfilePreferences preferencesProvider, Settings2 processorProvider) {
    // Returns a new interactor on each call; none of the five arguments is checked here.
    return new VideoChatPushInteractorImpl(pushApiProvider, tokenStoreProvider, eventApiProvider, preferencesProvider, processorProvider);
  }
}
