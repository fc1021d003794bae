/*
 * Turns an UploadType into RecorderData through UploadModule.toRecorderData, pulling the type from
 * its provider on each get. What this factory supplies is the RecorderData. In
 * UploadWorkerComponent it is scoped, and that one RecorderData feeds both the notification
 * delegate and the delegate choice in UploadDelegateProvider.
 */
package app.upload.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import recorder.RecorderData;

import ru.meltenex.shared.video_recorder.dictionary.UploadType;

public final class UploadTypeProvider implements Factory<RecorderData>
{
  private final Provider<UploadType> uploadTypeProvider;
  
  public UploadTypeProvider(Provider<UploadType> paramProvider)
  {
    this.uploadTypeProvider=paramProvider;
  }
  
  public static UploadTypeProvider create(Provider<UploadType> paramProvider)
  {
    return new UploadTypeProvider(paramProvider);
  }
  
  public static RecorderData newInstance(UploadType paramUploadType)
  {
    return Preconditions.checkNotNullFromProvides(UploadModule.INSTANCE.toRecorderData(paramUploadType));
  }
  
  @Override
  public RecorderData get()
  {
    return newInstance(uploadTypeProvider.get());
  }
}
