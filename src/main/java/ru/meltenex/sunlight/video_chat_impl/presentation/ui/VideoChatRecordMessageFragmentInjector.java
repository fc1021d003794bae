/*
 * Sets the VideoChatRecordMessageViewModel.Factory on a VideoChatRecordMessageFragment by writing
 * its viewModelFactory field directly; no null check is made, so a null argument is stored as
 * given.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.ui;

import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.VideoChatRecordMessageViewModel;

public final class VideoChatRecordMessageFragmentInjector {
  public static void injectViewModelFactory(VideoChatRecordMessageFragment videoChatRecordMessageFragment,
      VideoChatRecordMessageViewModel.Factory viewModelFactory) {
    videoChatRecordMessageFragment.viewModelFactory = viewModelFactory;
  }
}
