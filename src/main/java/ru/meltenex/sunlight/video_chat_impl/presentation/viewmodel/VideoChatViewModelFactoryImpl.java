/*
 * Implements VideoChatViewModel.Factory by forwarding its four call-time values to a
 * VideoChatViewModelProvider_Factory, which supplies the remaining dependencies; the static
 * create(factory) exposes an instance as a Provider.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel;

import app.user.model.UserInfoModel;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VideoChatViewModelFactoryImpl implements VideoChatViewModel.Factory {
  private final VideoChatViewModelProvider_Factory factory;

  VideoChatViewModelFactoryImpl(VideoChatViewModelProvider_Factory factory) {
    this.factory = factory;
  }

  /**
   * Wraps a new instance in InstanceFactory.create, so every call to this method makes a separate wrapper.
   */
  public static Provider<VideoChatViewModel.Factory> create(final VideoChatViewModelProvider_Factory factory) {
    return InstanceFactory.create(new VideoChatViewModelFactoryImpl(factory));
  }

  @Override
  public VideoChatViewModel create(String roomId, UserInfoModel userInfo, boolean fromRenreRel,
      boolean showTip) {
    // The four values pass through in the same order; createViewModel constructs a view model on
    // every call, so no instance is reused.
    return factory.createViewModel(roomId, userInfo, fromRenreRel, showTip);
  }
}
