/*
 * Builds VideoChatRecordMessageViewModel instances from one call-time value, a VideoRecordParams,
 * plus five dependencies held as Providers: the camera delegate, a ChatMessageSender, a
 * RecorderPhase MutableLiveData, Analytics and a RecorderOutcome SingleEventLiveData.
 * createViewModel reads each Provider once per call and hands the params first and the five values
 * after them to newInstance. newInstance calls the view model constructor in that same
 * six-argument order. VideoChatRecordMessageViewModelFactoryImpl exposes this class as
 * VideoChatRecordMessageViewModel.Factory.
 */
package ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel;

import javax.inject.Provider;

import app.chat.ChatMessageSender;

import androidx.lifecycle.MutableLiveData;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.video_chat_impl.presentation.viewmodel.delegate.RecordMessageCameraDelegateImpl;

import app.mvvm.livedata.SingleEventLiveData;

import video.recording.RecorderState;
import video.recording.VideoRecordParams;

public final class VideoChatRecordMessageViewModelProvider_Factory {
  /**
   * The delegate built by RecordMessageCameraDelegateImpl_Factory also takes RecorderPhase and
   * RecorderOutcome LiveData. The view model therefore reaches those types both directly and
   * through the delegate; they are the same objects only if their bindings supply one instance.
   */
  private final Provider<RecordMessageCameraDelegateImpl> cameraDelegateProvider;

  private final Provider<ChatMessageSender> interactorProvider;

  private final Provider<MutableLiveData<RecorderState.RecorderPhase>> stateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> eventProvider;

  public VideoChatRecordMessageViewModelProvider_Factory(
      Provider<RecordMessageCameraDelegateImpl> cameraDelegateProvider,
      Provider<ChatMessageSender> interactorProvider,
      Provider<MutableLiveData<RecorderState.RecorderPhase>> stateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> eventProvider) {
    this.cameraDelegateProvider = cameraDelegateProvider;
    this.interactorProvider = interactorProvider;
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventProvider = eventProvider;
  }

  public static VideoChatRecordMessageViewModelProvider_Factory create(
      Provider<RecordMessageCameraDelegateImpl> cameraDelegateProvider,
      Provider<ChatMessageSender> interactorProvider,
      Provider<MutableLiveData<RecorderState.RecorderPhase>> stateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SingleEventLiveData<RecorderState.RecorderOutcome>> eventProvider) {
    return new VideoChatRecordMessageViewModelProvider_Factory(cameraDelegateProvider, interactorProvider, stateProvider, analyticsProvider, eventProvider);
  }

  /**
   * Arguments reach the constructor by position, not by parameter name: the third is the
   * ChatMessageSender, the fourth the RecorderPhase LiveData, the fifth Analytics and the sixth
   * the RecorderOutcome LiveData.
   */
  public static VideoChatRecordMessageViewModel newInstance(VideoRecordParams videoParams,
      RecordMessageCameraDelegateImpl cameraDelegate, ChatMessageSender state,
      MutableLiveData<RecorderState.RecorderPhase> analytics, Analytics analyticsTracker,
      SingleEventLiveData<RecorderState.RecorderOutcome> cameraPreviewParams) {
    return new VideoChatRecordMessageViewModel(videoParams, cameraDelegate, state, analytics, analyticsTracker, cameraPreviewParams);
  }

  public VideoChatRecordMessageViewModel createViewModel(VideoRecordParams videoParams) {
    // Providers are read left to right, once per call, starting with the camera delegate and
    // ending with the RecorderOutcome LiveData.
    return newInstance(videoParams, cameraDelegateProvider.get(), interactorProvider.get(), stateProvider.get(), analyticsProvider.get(), eventProvider.get());
  }
}
