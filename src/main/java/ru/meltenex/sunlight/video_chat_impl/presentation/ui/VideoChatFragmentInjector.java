/*
 * Static helpers that write dependencies straight into a VideoChatFragment's fields:
 * injectPresenter stores a MediaCacheProvider in mediaCacheProvider, and injectViewModelFactory
 * stores a VideoChatViewModel.Factory in viewModelFactory. Those fields must be visible from this
 * package, and nothing is checked before assignment.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui;

import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatViewModel;

import mediacache.MediaCacheProvider;

public final class VideoChatFragmentInjector {
  public static void injectPresenter(VideoChatFragment videoChatFragmentLegacy,
      MediaCacheProvider mediaCacheProvider) {
    videoChatFragmentLegacy.mediaCacheProvider = mediaCacheProvider;
  }

  public static void injectViewModelFactory(VideoChatFragment videoChatFragment,
      VideoChatViewModel.Factory viewModelFactory) {
    videoChatFragment.viewModelFactory = viewModelFactory;
  }
}
