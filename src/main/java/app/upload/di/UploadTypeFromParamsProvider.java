/*
 * Reads the UploadType from the worker's input Data through UploadModule.readUploadType, with the
 * Data supplied by the injected provider on each get. In UploadWorkerComponent this provider is
 * unscoped, but its one consumer there, UploadTypeProvider, is scoped, so along that path the type
 * is read once per component; a null type throws.
 */
package app.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.dictionary.UploadType;

public final class UploadTypeFromParamsProvider implements Factory<UploadType>
{
  private final Provider<androidx.work.Data> workerParamsProvider;
  
  public UploadTypeFromParamsProvider(Provider<androidx.work.Data> paramProvider)
  {
    this.workerParamsProvider=paramProvider;
  }
  
  public static UploadTypeFromParamsProvider create(Provider<androidx.work.Data> paramProvider)
  {
    return new UploadTypeFromParamsProvider(paramProvider);
  }
  
  public static UploadType newInstance(androidx.work.Data paramWorkerParams)
  {
    return Preconditions.checkNotNullFromProvides(UploadModule.INSTANCE.readUploadType(paramWorkerParams));
  }
  
  @Override
  public UploadType get()
  {
    return newInstance(workerParamsProvider.get());
  }
}
