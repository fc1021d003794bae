package app.upload.di;

import wiring.Factory;
import wiring.Preconditions;

import okhttp3.t_2;

/**
 * Stateless singleton factory. Every get() returns whatever
 * NetworkModule.provideLoggingInterceptor builds, with nothing cached here.
 */
public final class InterceptorProvider implements Factory<t_2>
{
  public static InterceptorProvider create()
  {
    return InterceptorProvider.InstanceHolder.INSTANCE;
  }
  
  public static t_2 provideInterceptor()
  {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }
  
  @Override
  public t_2 get()
  {
    return provideInterceptor();
  }
  
  private static final class InstanceHolder
  {
    private static final InterceptorProvider INSTANCE=new InterceptorProvider();
  }
}
