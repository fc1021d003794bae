/*
 * Adapts the shared library's transcode delegate factory to the app.upload.di
 * UploadWorkerTranscodeDelegateFactory interface, which has the same simple name. create forwards
 * to the wrapped factory's provide on every call. createProvider wraps one adapter in
 * InstanceFactory, so the returned Provider gives back the same adapter on each get.
 */
package app.upload.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegate;

public final class TranscodeDelegateFactoryImpl implements UploadWorkerTranscodeDelegateFactory
{
  /**
   * Fully qualified because the interface this class implements has the same simple name.
   */
  private final ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegateFactory delegateFactory;
  
  TranscodeDelegateFactoryImpl(ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegateFactory paramUploadWorkerTranscodeDelegateFactory)
  {
    this.delegateFactory=paramUploadWorkerTranscodeDelegateFactory;
  }
  
  public static Provider<UploadWorkerTranscodeDelegateFactory> createProvider(ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerTranscodeDelegateFactory paramUploadWorkerTranscodeDelegateFactory)
  {
    return InstanceFactory.create(new TranscodeDelegateFactoryImpl(paramUploadWorkerTranscodeDelegateFactory))::get;
  }
  
  @Override
  public UploadWorkerTranscodeDelegate create()
  {
    return delegateFactory.provide();
  }
}
