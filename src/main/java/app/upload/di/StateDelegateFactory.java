/*
 * Adapts the storage delegate factory to the PrepareUserFileDelegateFactory interface, and create
 * forwards to delegateFactory.provide, so each call yields whatever that factory produces.
 * createProvider wraps a single adapter in InstanceFactory and exposes it as a javax Provider
 * whose get always returns that same adapter.
 */
package app.upload.di;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.worker.delegate.RepositoryClipFileProvider;
import ru.meltenex.shared.video_recorder.worker.delegate.UploadWorkerStorageDelegateFactory;

public final class StateDelegateFactory implements PrepareUserFileDelegateFactory
{
  private final UploadWorkerStorageDelegateFactory delegateFactory;
  
  StateDelegateFactory(UploadWorkerStorageDelegateFactory paramUploadWorkerStorageDelegateFactory)
  {
    this.delegateFactory=paramUploadWorkerStorageDelegateFactory;
  }
  
  public static Provider<PrepareUserFileDelegateFactory> createProvider(UploadWorkerStorageDelegateFactory paramUploadWorkerStorageDelegateFactory)
  {
    return InstanceFactory.create(new StateDelegateFactory(paramUploadWorkerStorageDelegateFactory))::get;
  }
  
  @Override
  public RepositoryClipFileProvider create()
  {
    return delegateFactory.provide();
  }
}
