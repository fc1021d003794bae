/*
 * Chooses the ClipFileProvider that the upload worker uses. get pulls RecorderData, the
 * prepare-user-file factory and the transcode factory, and UploadModule.selectDelegate picks or
 * builds the delegate from them. Both factory inputs are adapters whose create makes a delegate on
 * demand, so handing them over does not build either delegate yet. A null selection throws through
 * checkNotNullFromProvides. UploadWorkerComponent scopes this provider with DoubleCheck, so the
 * choice is made once per component.
 */
package app.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import recorder.RecorderData;

import ru.meltenex.shared.video_recorder.worker.delegate.ClipFileProvider;

public final class UploadDelegateProvider implements Factory<ClipFileProvider>
{
  private final Provider<RecorderData> repositoryProvider;
  
  private final Provider<PrepareUserFileDelegateFactory> stateProvider;
  
  private final Provider<UploadWorkerTranscodeDelegateFactory> transcodeProvider;
  
  public UploadDelegateProvider(Provider<RecorderData> paramProvider, Provider<PrepareUserFileDelegateFactory> paramProvider1, Provider<UploadWorkerTranscodeDelegateFactory> paramProvider2)
  {
    this.repositoryProvider=paramProvider;
    this.stateProvider=paramProvider1;
    this.transcodeProvider=paramProvider2;
  }
  
  public static UploadDelegateProvider create(Provider<RecorderData> paramProvider, Provider<PrepareUserFileDelegateFactory> paramProvider1, Provider<UploadWorkerTranscodeDelegateFactory> paramProvider2)
  {
    return new UploadDelegateProvider(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static ClipFileProvider newInstance(RecorderData paramRepositoryClipFileDelegateFactory, PrepareUserFileDelegateFactory paramPrepareUserFileDelegateFactory, UploadWorkerTranscodeDelegateFactory paramTranscodeDelegateFactory)
  {
    return Preconditions.checkNotNullFromProvides(UploadModule.INSTANCE.selectDelegate(paramRepositoryClipFileDelegateFactory, paramPrepareUserFileDelegateFactory, paramTranscodeDelegateFactory));
  }
  
  @Override
  public ClipFileProvider get()
  {
    return newInstance(repositoryProvider.get(), stateProvider.get(), transcodeProvider.get());
  }
}
