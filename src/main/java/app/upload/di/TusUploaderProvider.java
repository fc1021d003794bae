/*
 * Supplies the TusCoroutineUploader binding. get pulls a Context, a TusClientFactory and a
 * TusUploadFactory from their providers and passes them, in that order, to
 * UploadModule.createUploader through the static newInstance. If the module returns null,
 * checkNotNullFromProvides throws a NullPointerException. In UploadWorkerComponent the factory
 * sits behind DoubleCheck, so one uploader is built per component and shared by the state handler
 * delegate and the main delegate.
 */
package app.upload.di;

import android.content.Context;
import dagger.internal.Factory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.meltenex.shared.video_recorder.tus.TusClientFactory;
import ru.meltenex.shared.video_recorder.tus.TusCoroutineUploader;
import ru.meltenex.shared.video_recorder.tus.TusUploadFactory;

public final class TusUploaderProvider implements Factory<TusCoroutineUploader>
{
  private final Provider<Context> contextProvider;
  
  private final Provider<TusClientFactory> tusClientProvider;
  
  private final Provider<TusUploadFactory> tusConfigProvider;
  
  public TusUploaderProvider(Provider<Context> paramProvider, Provider<TusClientFactory> paramProvider1, Provider<TusUploadFactory> paramProvider2)
  {
    this.contextProvider=paramProvider;
    this.tusClientProvider=paramProvider1;
    this.tusConfigProvider=paramProvider2;
  }
  
  public static TusUploaderProvider create(Provider<Context> paramProvider, Provider<TusClientFactory> paramProvider1, Provider<TusUploadFactory> paramProvider2)
  {
    return new TusUploaderProvider(paramProvider, paramProvider1, paramProvider2);
  }
  
  public static TusCoroutineUploader newInstance(Context paramContext, TusClientFactory paramTusPreferencesStoreFactory, TusUploadFactory paramTusUploadFactory)
  {
    return Preconditions.checkNotNullFromProvides(UploadModule.INSTANCE.createUploader(paramContext, paramTusPreferencesStoreFactory, paramTusUploadFactory));
  }
  
  @Override
  public TusCoroutineUploader get()
  {
    return newInstance(contextProvider.get(), tusClientProvider.get(), tusConfigProvider.get());
  }
}
